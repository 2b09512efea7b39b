/*
 * Replaces getEquipmentChanges so that equipment a player may not use adds no attribute modifiers.
 * For each slot of kind field_6177 or field_6178, the previous stack is compared with the current
 * one. On a change, the old stack's modifiers are removed, the new stack's are added, and the new
 * stack is recorded in the returned map. Non-player entities take the same path without the stat
 * checks.
 */
package com.belvoto.swmgapi.mixin.stats;

import com.google.common.collect.Maps;
import com.belvoto.swmgapi.api.StatsHelper;

import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_5131;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({class_1309.class})
public abstract class LivingEntityMixin  {
    @Shadow protected abstract class_1799 method_30126(class_1304 slot);

    @Shadow protected abstract class_1799 method_30125(class_1304 slot);

    @Shadow public abstract class_1799 method_6118(class_1304 slot);

    @Shadow public abstract class_5131 method_6127();

    @Shadow public abstract boolean method_45324(class_1799 stack, class_1799 other);

    // Runs in place of the original, which never runs. The change map is built here with stat
    // checks applied.
    @Inject(method = {"getEquipmentChanges"}, at = {@At("HEAD")},  cancellable = true
    )
    private void shadowgang$equipmentChanges(CallbackInfoReturnable<Map<class_1304, class_1799>> cir) {
        cir.cancel();
        // Stays null until some slot changes, so callers get null when nothing changed.
        Map<class_1304, class_1799> map = null;
        for (class_1304 equipmentSlot : class_1304.values()) {
            class_1799 oldStack;
            // Slots of any other kind are skipped entirely.
            switch (equipmentSlot.method_5925()) {
                case field_6177:
                    oldStack = this.method_30126(equipmentSlot);
                    break;
                case field_6178:
                    oldStack = this.method_30125(equipmentSlot);
                    break;
                default:
                    continue;
            }
            final class_1309 entity = ((class_1309)(Object)this);
            class_1799 newStack = this.method_6118(equipmentSlot);

            // Players get no attribute modifiers from equipment they are not allowed to use
            if(entity instanceof class_1657) {
                if(!StatsHelper.canUseItem(entity, newStack))
                {
                    // The old stack's modifiers are removed here whether or not the stacks differ.
                    // Example: a usable old stack replaced by an unusable one has its modifiers
                    // removed here, the change is recorded below, and nothing is added for the new
                    // stack.
                    this.method_6127().method_26847(oldStack.method_7926(equipmentSlot));
                    // When both stacks are unusable, the slot is not recorded even if the stacks
                    // differ.
                    if(!StatsHelper.canUseItem(entity, oldStack))
                    {
                        continue;
                    }
                }
            }
            // Only slots for which method_45324 returns true go on to be recorded.
            if (!this.method_45324(oldStack, newStack)) continue;
            if (map == null) {
                map = Maps.newEnumMap(class_1304.class);
            }
            map.put(equipmentSlot, newStack);
            if (!oldStack.method_7960()) {
                this.method_6127().method_26847(oldStack.method_7926(equipmentSlot));
            }
            // Nor does a player's unusable stack add any.
            if (newStack.method_7960() || entity instanceof class_1657 && !StatsHelper.canUseItem(entity, newStack)) continue;
            // Reached only for a non-empty new stack that, for a player, is also usable.
            this.method_6127().method_26854(newStack.method_7926(equipmentSlot));
        }
        cir.setReturnValue(map);
    }


}
