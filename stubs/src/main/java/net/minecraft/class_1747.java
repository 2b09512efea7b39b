// Stand-in for Minecraft's BlockItem: places its block where it is used.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.block = block;
        field_8003.put(block, this);
    }

    /** useOnBlock: places the block's placement state, then lets the block react to being placed. */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 placement = new class_1750(context);
        class_2680 state = block.method_9605(placement);
        if (state == null) return class_1269.field_5814;
        placement.method_8045().method_8501(placement.method_8037(), state);
        block.method_9567(placement.method_8045(), placement.method_8037(), state, placement.method_8036(), placement.method_8041());
        placement.method_8041().method_7939(placement.method_8041().method_7947() - 1);
        return class_1269.field_5812;
    }
}
