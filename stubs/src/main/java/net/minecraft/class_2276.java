// Stand-in for Minecraft's CarvedPumpkinBlock: an iron golem forms when the pumpkin completes its pattern.
package net.minecraft;

import java.util.Map;

public class class_2276 extends class_2248 {
    private class_2700 ironGolemPattern;

    public class_2276(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // No snow golem pattern is tried here, unlike Minecraft, which checks it before the iron
        // golem one.
        if (oldState.method_26204() != state.method_26204()) method_9731(world, pos);
    }

    private void method_9731(class_1937 world, class_2338 pos) {
        class_2700.class_2702 result = this.method_9730().method_11708(world, pos);
        if (result != null) {
            class_1439 ironGolem = class_1299.field_6147.method_5883(world);
            if (ironGolem != null) {
                ironGolem.method_6499(true);
                method_45455(world, result, ironGolem, result.method_11717(1, 2, 0).method_11683());
            }
        }
    }

    /** getIronGolemPattern: a pumpkin on a T of four iron blocks, air beside the stem. */
    protected class_2700 method_9730() {
        if (ironGolemPattern == null) {
            ironGolemPattern = new class_2700(new String[]{"~^~", "###", "~#~"}, Map.of(
                    '^', state -> state.method_26204() instanceof class_2276,
                    '#', state -> state.method_26204() == class_2246.field_10085,
                    '~', class_2680::method_26215));
        }
        return ironGolemPattern;
    }

    /** Clears the pattern's blocks and spawns the entity at pos. */
    private static void method_45455(class_1937 world, class_2700.class_2702 patternResult, class_1297 entity, class_2338 pos) {
        // Minecraft also sends break particles, neighbour updates and advancement triggers; here
        // each block is only set to air.
        for (int left = 0; left < patternResult.method_11715(); left++) {
            for (int down = 0; down < patternResult.method_11710(); down++) {
                world.method_8501(patternResult.method_11717(left, down, 0).method_11683(), class_2246.field_10124.method_9564());
            }
        }
        entity.method_5814(pos.x() + 0.5, pos.y() + 0.05, pos.z() + 0.5);
        world.method_8649(entity);
    }
}
