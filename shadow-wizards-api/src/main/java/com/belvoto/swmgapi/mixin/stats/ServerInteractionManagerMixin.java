/*
 * Steps into server-side interactBlock just before its shouldCancelInteraction call, for players
 * who may not use the targeted block's item. For them it runs only the held stack's method_7981
 * with a fresh usage context. Players who can use that item return early, and the original method
 * continues. Otherwise a return value is always set, so the rest of the original method is
 * skipped.
 */
package com.belvoto.swmgapi.mixin.stats;

import com.belvoto.swmgapi.api.StatsHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({class_3225.class})
public abstract class ServerInteractionManagerMixin {
    @Shadow public abstract boolean method_14268();

    // Players who may not use the targeted block only get the held item's own block use
    @Inject(method = {"interactBlock"}, at = {@At(value = "INVOKE", target = "Lnet/minecraft/server/network/ServerPlayerEntity;shouldCancelInteraction()Z")},
            cancellable = true
    )
    private void interactBlock(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hitResult, CallbackInfoReturnable<class_1269> cir
    ) {
        final class_2338 blockPos = hitResult.method_17777();
        // As on the client, the check uses a fresh stack of the targeted block's item, not the
        // held stack.
        final class_1799 itemStack = player.method_37908().method_8320(blockPos).method_26204().method_8389().method_7854();
        if(StatsHelper.canUseItem(player, itemStack)) {
            return;
        }

        // When method_7357().method_7904 is true for the held item, the use is refused with
        // field_5814 and nothing else runs.
        if (player.method_7357().method_7904(stack.method_7909())) {
            cir.setReturnValue(class_1269.field_5814);
        }
        else {
            class_1838 itemUsageContext = new class_1838(player, hand, hitResult);
            final class_1799 usedStack = stack.method_7972();
            class_1269 actionResult;
            // When method_14268 is true, the count is saved and restored around the use: a count
            // of 5 is 5 again afterwards, even if the use changed it.
            if (this.method_14268()) {
                int i = stack.method_7947();
                actionResult = stack.method_7981(itemUsageContext);
                stack.method_7939(i);
            } else {
                actionResult = stack.method_7981(itemUsageContext);
            }

            // The criterion is triggered with the held stack as it was before its use.
            if (actionResult.method_23665()) {
                class_174.field_24478.method_23889(player, blockPos, usedStack);
            }

            // These three results are returned as they are. Any other result falls through to
            // field_5814.
            if (actionResult == class_1269.field_21466
                    || actionResult == class_1269.field_5814 || actionResult == class_1269.field_33562) {
                cir.setReturnValue(actionResult);
                return;
            }
        }
        // Also reached after the method_7904 refusal, which already set the same value.
        cir.setReturnValue(class_1269.field_5814);

    }

}
