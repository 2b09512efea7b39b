/*
 * Applies the per-enchantment item rules to the isEnchantmentAllowed check of the enchancement
 * library's EnchantingTableScreenHandler, after the original has computed its answer. The
 * enchantment's id selects a ban list and a "!"-prefixed allow-list from BAN_ITEM_FOR_ENCHANT, and
 * the stack's item id is tested against both. A true usesIron check also forces false. The rules
 * only ever set false, so an original false is never turned into true.
 */
package com.belvoto.swmgapi.mixin.enchantments;

import com.belvoto.swmgapi.MainShadowWizardsAPI;

import java.util.Arrays;
import java.util.Optional;

import moriyashiine.enchancement.common.screenhandlers.EnchantingTableScreenHandler;

import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1834;
import net.minecraft.class_1887;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({EnchantingTableScreenHandler.class})
public class EnchantmentHelperMixin {
    // Injecting at RETURN means getReturnValue already holds the original answer, and setting
    // false replaces it.
    @Inject(method = {"isEnchantmentAllowed"}, at = {@At("RETURN")}, cancellable = true)
    private static void shadowgang$isEnchantmentAllowed(class_1887 enchantment, class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        // With a null stack or enchantment every rule is skipped and the original answer stands.
        if(stack != null && enchantment != null)
        {
            Optional<class_5321<class_1792>> itemKey = class_7923.field_41178.method_29113(stack.method_7909());
            class_5321<class_1887> enchantmentKey =  class_7923.field_41176.method_29113(enchantment).orElse(null);
            if(itemKey.isPresent() && enchantmentKey != null)
            {
                String[] bannedItems = MainShadowWizardsAPI.CONFIG.BAN_ITEM_FOR_ENCHANT.get(enchantmentKey.method_29177().toString());
                String[] whiteListedItems = MainShadowWizardsAPI.CONFIG.BAN_ITEM_FOR_ENCHANT.get("!" + enchantmentKey.method_29177().toString());
                // A non-empty allow-list refuses any item id outside it; the ban list below is
                // still checked afterwards.
                if(whiteListedItems != null && whiteListedItems.length > 0)
                {
                    if(!Arrays.asList(whiteListedItems).contains(itemKey.get().method_29177().toString()))
                    {
                        cir.setReturnValue(false);
                    }
                }
                if(bannedItems != null && bannedItems.length > 0)
                {
                    if(Arrays.asList(bannedItems).contains(itemKey.get().method_29177().toString()))
                    {
                        cir.setReturnValue(false);
                    }
                }
            }
            // Unlike the list checks, this one runs even when either registry key is missing.
            boolean usesIron = stack.method_7909() instanceof class_1738 armorItem && armorItem.method_7686() == class_1740.field_7892
                    || stack.method_7909() instanceof class_1831 toolItem && toolItem.method_8022() == class_1834.field_8923;
            if (usesIron)
            {
                cir.setReturnValue(false);
            }
        }
        // Writes back the current value: the original answer, unless a rule above set false.
        cir.setReturnValue(cir.getReturnValue());
    }

}
