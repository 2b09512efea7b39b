/*
 * Makes trinket slots reject stacks the equipping entity can't use. Before canEquip runs,
 * StatsHelper.canUseItem is checked for that entity, and a failed check cancels the method with
 * false. When the requirement passes, the original canEquip decides.
 */
package com.belvoto.swmgapi.mixin.stats.items;

import com.belvoto.swmgapi.api.StatsHelper;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.Trinket;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("UnstableApiUsage")
@Mixin(Trinket.class)
public interface TrinketMixin
{
    @Inject(method = "canEquip", at = @At(value = "HEAD"), cancellable = true)
    default void shadowgang$equipItem(class_1799 stack, SlotReference slot, class_1309 entity, CallbackInfoReturnable<Boolean> cir)
    {
        // A null entity or one without a world skips the check, leaving the result to canEquip
        // itself.
        if (entity != null && entity.method_37908() != null)
        {
            if (!StatsHelper.canUseItem(entity, stack))
            {
                cir.setReturnValue(false);
            }
        }
    }
}
