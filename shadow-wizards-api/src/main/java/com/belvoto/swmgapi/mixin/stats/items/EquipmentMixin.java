/*
 * Stops items from being equipped when their stat requirements aren't met, by running
 * StatsHelper.canUseItem at the start of two methods of the equipment interface. In equipAndSwap a
 * failed check cancels the method and returns a result built from the stack in hand, so the swap
 * code never runs. In fromStack a failed check for the client's player returns null instead of an
 * equipment instance. Both checks run only while the client's world field is non-null.
 */
package com.belvoto.swmgapi.mixin.stats.items;

import com.belvoto.swmgapi.api.StatsHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_5151;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("MixinAnnotationTarget")
@Mixin(class_5151.class)
public interface EquipmentMixin
{
    @Inject(method = "equipAndSwap", at = @At(value = "HEAD"), cancellable = true)
    default void shadowgang$equipItem(class_1792 item, class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir)
    {
        // With a null user or no client world the check is skipped and the original method runs
        // unchanged.
        if (user != null && class_310.method_1551().field_1687 != null)
        {
            // The requirement is checked against user, who may not be the client's own player.
            if (!StatsHelper.canUseItem(user, user.method_5998(hand)))
            {
                // The hand is read again so the returned result wraps the same stack the user is
                // holding.
                cir.setReturnValue(class_1271.method_22431(user.method_5998(hand)));
            }
        }
    }

    @SuppressWarnings({"target", "unused"})
    @Inject(method = "fromStack", at = @At(value = "HEAD"), cancellable = true)
    private static void shadowgang$fromStack(class_1799 stack, CallbackInfoReturnable<class_5151> cir)
    {
        // Without a loaded client world there is no player to check, so the original lookup
        // proceeds.
        if (class_310.method_1551().field_1687 != null)
        {
            if (!StatsHelper.canUseItem(class_310.method_1551().field_1724, stack))
            {
                // Callers then get null for any stack the client's player can't use and must
                // handle that case.
                cir.setReturnValue(null);
            }
        }
    }

}
