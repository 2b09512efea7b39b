/*
 * Stops client-side block interaction before it starts when StatsHelper.canUseItem says the player
 * may not use the item form of the targeted block. The held item being a class_1747 is the one
 * exception. The refusal returns field_5814 at HEAD, so none of the original method runs.
 */
package com.belvoto.swmgapi.mixin.stats;

import com.belvoto.swmgapi.api.StatsHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({class_636.class})
public abstract class ClientInteractionManagerMixin {

    @Inject(method = {"interactBlock"}, at = @At("HEAD"), cancellable = true)
    private void interactBlock(class_746 player, class_1268 hand, class_3965 hitResult, CallbackInfoReturnable<class_1269> cir) {
        final class_2338 blockPos = hitResult.method_17777();
        // The check uses a fresh stack of the targeted block's item, not anything the player
        // holds.
        final class_1799 itemStack = player.method_37908().method_8320(blockPos).method_26204().method_8389().method_7854();
        final class_1799 stack = player.method_5998(hand);
        // Holding a class_1747 lets the interaction through even when the block's item is refused.
        if (!StatsHelper.canUseItem(player, itemStack) && !(stack.method_7909() instanceof class_1747)) {
            cir.setReturnValue(class_1269.field_5814);
        }
    }
}
