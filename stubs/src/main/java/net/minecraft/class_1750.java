// Stand-in for Minecraft's ItemPlacementContext: where a used block item would put its block.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 pos;

    /** The hit block's own spot when it can be replaced, else the spot beside the hit face. */
    public class_1750(class_1838 context) {
        super(context.world, context.player, context.hand, context.stack, context.hit);
        class_2338 hitPos = hit.method_17777();
        pos = world.method_8320(hitPos).method_26166(this) ? hitPos : hitPos.method_10093(hit.side());
    }

    @Override
    public class_2338 method_8037() {
        return pos;
    }

    public class_2350 method_8042() {
        return player == null ? class_2350.field_11043 : player.method_5735();
    }
}
