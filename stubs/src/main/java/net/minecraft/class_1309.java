// Stand-in for Minecraft's LivingEntity: attributes, equipment, and the tick's part that applies equipment changes.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final class_5131 attributes;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1304, class_1799> synced = new EnumMap<>(class_1304.class);

    public class_1309(class_1937 world, class_1320... attributes) {
        super(world);
        // The attributes are only the ones passed in, whereas Minecraft takes an entity's
        // attributes from its per-type default attribute registry.
        this.attributes = new class_5131(attributes);
    }

    public class_5131 method_6127() {
        return attributes;
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.method_26842(attribute);
    }

    public double method_26825(class_1320 attribute) {
        return attributes.method_26852(attribute);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    /** equipStack */
    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    /** setStackInHand */
    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    protected class_1799 method_30126(class_1304 slot) {
        return synced.getOrDefault(slot, class_1799.field_8037);
    }

    protected class_1799 method_30125(class_1304 slot) {
        return synced.getOrDefault(slot, class_1799.field_8037);
    }

    public boolean method_45324(class_1799 stack, class_1799 other) {
        // Compares only item and count, whereas Minecraft's check also treats stacks with
        // different NBT as different.
        return stack.method_7909() != other.method_7909() || stack.method_7947() != other.method_7947();
    }

    public void method_20236(class_1268 hand) {
        // Vanilla shows the break to the players around; nothing here watches.
    }

    /** tick: equipment changes since the last tick apply their modifiers, then become the synced stacks. */
    public void method_5773() {
        Map<class_1304, class_1799> changes = method_30129();
        if (changes != null) changes.forEach((slot, stack) -> synced.put(slot, stack.method_7972()));
    }

    private Map<class_1304, class_1799> method_30129() {
        Map<class_1304, class_1799> map = null;
        for (class_1304 slot : class_1304.values()) {
            class_1799 old = slot.method_5925() == class_1304.class_1305.field_6177 ? method_30126(slot) : method_30125(slot);
            class_1799 now = method_6118(slot);
            if (!method_45324(old, now)) continue;
            if (map == null) map = new EnumMap<>(class_1304.class);
            map.put(slot, now);
            if (!old.method_7960()) attributes.method_26847(old.method_7926(slot));
            if (!now.method_7960()) attributes.method_26854(now.method_7926(slot));
        }
        return map;
    }
}
