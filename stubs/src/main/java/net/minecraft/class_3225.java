// Stand-in for Minecraft's ServerPlayerInteractionManager: a player's use of a block on the server.
package net.minecraft;

public class class_3225 {
    private final class_3222 player;

    public class_3225(class_3222 player) {
        this.player = player;
    }

    public boolean method_14268() {
        return player.method_7337();
    }

    /** interactBlock: the block's own use unless the player sneaks, then the held item's use on the block. */
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hitResult) {
        class_2338 pos = hitResult.method_17777();
        class_1799 used = stack.method_7972();
        if (!player.method_21823()) {
            class_2680 state = world.method_8320(pos);
            class_1269 result = state.method_26204().method_9534(state, world, pos, player, hand, hitResult);
            if (result.method_23665()) {
                class_174.field_24478.method_23889(player, pos, used);
                return result;
            }
        }
        if (stack.method_7960() || player.method_7357().method_7904(stack.method_7909())) return class_1269.field_5811;
        int count = stack.method_7947();
        class_1269 result = stack.method_7981(new class_1838(player, hand, hitResult));
        if (method_14268()) stack.method_7939(count);
        if (result.method_23665()) class_174.field_24478.method_23889(player, pos, used);
        return result;
    }
}
