// Stand-in for Minecraft's PlayerInventory: the 36 main slots, as an inventory.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_2371<class_1799> field_7547;

    public class_1661() {
        this(class_2371.method_10213(36, class_1799.field_8037));
    }

    private class_1661(class_2371<class_1799> main) {
        super(main);
        field_7547 = main;
    }

    /** insertStack: moves the stack into the first empty slot. */
    public boolean method_7394(class_1799 stack) {
        for (int slot = 0; slot < field_7547.size(); slot++) {
            if (!field_7547.get(slot).method_7960()) continue;
            field_7547.set(slot, stack.method_7972());
            stack.method_7939(0);
            return true;
        }
        return false;
    }

    public boolean method_7379(class_1799 stack) {
        return field_7547.stream().anyMatch(held -> !held.method_7960() && held.method_7909() == stack.method_7909());
    }
}
