// Stand-in for Minecraft's PlayerInventory: the 36 main slots, an inventory of its own.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);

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

    @Override
    public int method_5439() {
        return field_7547.size();
    }

    @Override
    public boolean method_5442() {
        return field_7547.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return field_7547.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return class_1262.method_5430(field_7547, slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(field_7547, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        field_7547.set(slot, stack);
    }

    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        field_7547.clear();
    }
}
