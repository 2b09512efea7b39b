// Stand-in for Minecraft's BlockState (with the members of State and AbstractBlockState it uses): a block and its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        // An absent property gives null here, where Minecraft throws.
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        // Minecraft throws on an absent property; this just adds it, in a new state.
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public boolean method_26166(class_1750 context) {
        return block.settings.replaceable;
    }

    /** isAir */
    public boolean method_26215() {
        return block == class_2246.field_10124;
    }
}
