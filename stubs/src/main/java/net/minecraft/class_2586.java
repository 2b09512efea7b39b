// Stand-in for Minecraft's BlockEntity: the data of one block, in a world at a position.
package net.minecraft;

public class class_2586 {
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private final class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        // The type argument is dropped here, where Minecraft keeps it.
        field_11867 = pos;
        cachedState = state;
    }

    /** setWorld */
    public void method_31662(class_1937 world) {
        field_11863 = world;
    }

    public class_2680 method_11010() {
        return cachedState;
    }

    protected void method_11007(class_2487 nbt) {
    }

    public void method_11014(class_2487 nbt) {
    }

    public class_2487 method_16887() {
        return new class_2487();
    }

    public class_2596<class_2602> method_38235() {
        return null;
    }

    public void method_5431() {
        if (field_11863 != null) method_31663(field_11863, field_11867, cachedState);
    }

    protected static void method_31663(class_1937 world, class_2338 pos, class_2680 state) {
        world.method_8524(pos);
        if (!state.method_26215()) world.method_8455(pos, state.method_26204());
    }
}
