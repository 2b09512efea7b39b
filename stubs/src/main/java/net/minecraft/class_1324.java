// Stand-in for Minecraft's EntityAttributeInstance: a base value plus its modifiers.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_1324 {
    private final Set<class_1322> modifiers = new LinkedHashSet<>();
    private double baseValue;

    public class_1324(class_1320 attribute) {
        baseValue = attribute.fallback;
    }

    /** setBaseValue */
    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    /** getValue */
    public double method_6194() {
        // A plain, unclamped sum; Minecraft also applies multiplying operations and clamps the
        // value to the attribute's range.
        return baseValue + modifiers.stream().mapToDouble(class_1322::value).sum();
    }

    /** addTemporaryModifier */
    public void method_26835(class_1322 modifier) {
        modifiers.add(modifier);
    }

    /** removeModifier */
    public void method_6202(class_1322 modifier) {
        modifiers.remove(modifier);
    }
}
