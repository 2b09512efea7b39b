/*
 * Refuses a combination in this screen handler before its result is worked out, by cancelling
 * updateResult at its head. Each enchantment on the second input is checked by its registry id
 * against two lists in BAN_ITEM_FOR_ENCHANT: a plain entry of banned item ids and a "!"-prefixed
 * entry of the only allowed ids. The first input's item id is tested against both lists. A true
 * usesIron check on the first input also refuses the combination, whatever the enchantments are.
 * Any refusal then blanks the output slot and sets the cost property to zero.
 */
package com.belvoto.swmgapi.mixin.enchantments;

import com.belvoto.swmgapi.MainShadowWizardsAPI;

import java.util.Arrays;
import java.util.Map;

import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1834;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Priority 999 sits below the mixin default of 1000. Cancelling updateResult at its head skips the
 * whole result calculation for a refused combination.
 * Its output and cost are cleared instead, so no earlier result is left to take.
 */
@Mixin(value = class_1706.class, priority = 999)
public abstract class AnvilScreenHandlerMixin extends class_4861 {
    /**
     * Shadowed cost property of the target handler, set to 0 through method_17404 when a
     * combination is refused.
     */
    @Shadow @Final private class_3915 field_7770;

    /**
     * Exists only so this abstract class matches the superclass constructor and compiles.
     */
    public AnvilScreenHandlerMixin(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
        super(type, syncId, playerInventory, context);
    }
    @Inject(method = "updateResult", at = @At("HEAD"), cancellable = true)
    private void shadow_wizards$isEnchantmentAllowed(CallbackInfo ci)
    {
        // Slot 0 of field_22480 is the stack being changed; slot 1 only supplies the enchantments
        // that are checked.
        class_1799 itemStack = this.field_22480.method_5438(0);

        class_1799 slot = this.field_22480.method_5438(1);

        // If either input is empty, nothing is checked and the original updateResult runs
        // unchanged.
        if(!itemStack.method_7960() && !slot.method_7960())
        {
            // Every enchantment on the second stack is checked. One refusal is enough, and a later
            // match only calls cancel again.
            Map<class_1887, Integer> map = class_1890.method_8222(slot);
            for ( class_1887 e : map.keySet())
            {
                // A lookup with no registry entry yields null, and then both lists are skipped for
                // that enchantment. The item key does not depend on e, so each pass gives the same
                // value.
                class_5321<class_1792> itemKey = class_7923.field_41178.method_29113(itemStack.method_7909()).orElse(null);
                class_5321<class_1887> enchantmentKey = class_7923.field_41176.method_29113(e).orElse(null);
                if(itemKey != null && enchantmentKey != null)
                {
                    // For an enchantment id X, bans are read from key "X" and the allow-list from
                    // key "!X".
                    String[] bannedItems = MainShadowWizardsAPI.CONFIG.BAN_ITEM_FOR_ENCHANT.get(enchantmentKey.method_29177().toString());
                    // A "!" prefixed key lists the only items the enchantment may go on
                    String[] whiteListedItems = MainShadowWizardsAPI.CONFIG.BAN_ITEM_FOR_ENCHANT.get("!" + enchantmentKey.method_29177().toString());
                    // An absent or empty allow-list sets no limit; a non-empty one refuses every
                    // item id not listed in it.
                    if(whiteListedItems != null && whiteListedItems.length > 0)
                    {
                        if(!Arrays.asList(whiteListedItems).contains(itemKey.method_29177().toString()))
                        {
                            ci.cancel();
                        }
                    }
                    // The ban list is checked on its own, so an item that is both allowed and
                    // banned is still refused.
                    if(bannedItems != null && bannedItems.length > 0)
                    {
                        if(Arrays.asList(bannedItems).contains(itemKey.method_29177().toString()))
                        {
                            ci.cancel();
                        }
                    }
                }
            }
            // This check does not need any enchantment to match, only two non-empty inputs.
            boolean usesIron = itemStack.method_7909() instanceof class_1738 armorItem && armorItem.method_7686() == class_1740.field_7892
                    || itemStack.method_7909() instanceof class_1831 toolItem && toolItem.method_8022() == class_1834.field_8923;
            if (usesIron)
            {
                ci.cancel();
            }
            // isCancelled picks up a refusal from either the lists or usesIron. Slot 0 of
            // field_22479 is then emptied and the cost set to zero.
            if (ci.isCancelled())
            {
                this.field_22479.method_5447(0, class_1799.field_8037);
                this.field_7770.method_17404(0);
            }
        }
    }

}
