// Stand-in for Minecraft's Inventories: stack lists to and from NBT, and taking stacks out of them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1262 {
    /** writeNbt: each non-empty stack under "Items", with its index as "Slot". */
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks) {
        List<class_2487> items = new ArrayList<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (stacks.get(slot).method_7960()) continue;
            class_2487 item = stacks.get(slot).method_7953(new class_2487());
            item.put("Slot", slot);
            items.add(item);
        }
        nbt.put("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks) {
        for (Object entry : (List<?>) nbt.getOrDefault("Items", List.of())) {
            class_2487 item = (class_2487) entry;
            int slot = (int) item.get("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, class_1799.method_7915(item));
        }
    }

    /** splitStack: takes up to amount items out of the slot. */
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && amount > 0 && !stacks.get(slot).method_7960() ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }

    /** removeStack: takes the whole stack out of the slot, leaving it empty. */
    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }
}
