// Stand-in for Minecraft's ClientPlayerInteractionManager: the client player's use of a block.
package net.minecraft;

public class class_636 {
    /** interactBlock: the block's own use, then the held item's use on the block. */
    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hitResult) {
        class_2680 state = player.method_37908().method_8320(hitResult.method_17777());
        class_1269 result = state.method_26204().method_9534(state, player.method_37908(), hitResult.method_17777(), player, hand, hitResult);
        return result.method_23665() ? result : player.method_5998(hand).method_7981(new class_1838(player, hand, hitResult));
    }
}
