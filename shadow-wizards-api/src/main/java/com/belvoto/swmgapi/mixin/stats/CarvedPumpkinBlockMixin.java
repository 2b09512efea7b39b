/*
 * Takes over trySpawnEntity at the point where the target's pattern getter would be invoked. The
 * original path is cancelled there. A replacement entity from field_6147 is built only when the
 * nearest player within 12 blocks has at least 9 in stat index 1 and the shadowed pattern matches
 * at pos. Everything the original would have done from that call onward is skipped.
 */
package com.belvoto.swmgapi.mixin.stats;

import com.belvoto.swmgapi.api.StatsHelper;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1439;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2276;
import net.minecraft.class_2338;
import net.minecraft.class_2700;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({class_2276.class})
public abstract class CarvedPumpkinBlockMixin {

    @Shadow
    protected abstract class_2700 method_9730();

    @Shadow
    private static void method_45455(class_1937 world, class_2700.class_2702 patternResult, class_1297 entity, class_2338 pos) {
    }

    // Iron golems only form when a nearby player has enough of the second stat
    @Inject(method = {"trySpawnEntity"}, at = {@At(value = "INVOKE", target = "Lnet/minecraft/block/CarvedPumpkinBlock;getIronGolemPattern()Lnet/minecraft/block/pattern/BlockPattern;")},
            cancellable = true
    )
    void trySpawnEntity(class_1937 world, class_2338 pos, CallbackInfo ci) {

        // Cancelling first means every exit below, including having no player nearby, leaves the
        // original spawn logic skipped.
        ci.cancel();

        // Searches from the block's own coordinates with a radius of 12.0; a null result means
        // nothing spawns.
        class_1657 player = world.method_18459(pos.method_10263(), pos.method_10264(), pos.method_10260(), 12.0, false);
        if (player != null) {
            // Stat index 1 must be 9 or more: a value of 8 refuses, 9 allows.
            if (StatsHelper.getEntityStats(player)[1] >= 9) {

                // A null result means the blocks around pos do not form the pattern.
                class_2700.class_2702 result = this.method_9730().method_11708(world, pos);
                if (result != null) {
                    class_1439 ironGolemEntity = class_1299.field_6147.method_5883(world);
                    if (ironGolemEntity != null) {
                        ironGolemEntity.method_6499(true);
                        // The spawn position is the block at offset (1, 2, 0) within the match,
                        // passed together with the result to the shadowed static helper.
                        method_45455(world, result, ironGolemEntity, result.method_11717(1, 2, 0).method_11683());
                    }
                }
            }
        }

    }
}
