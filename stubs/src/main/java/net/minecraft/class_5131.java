// Stand-in for Minecraft's AttributeContainer: an entity's attribute instances.
package net.minecraft;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

public class class_5131 {
    private final Map<class_1320, class_1324> instances = new HashMap<>();

    public class_5131(class_1320... attributes) {
        for (class_1320 attribute : attributes) instances.put(attribute, new class_1324(attribute));
    }

    /** getCustomInstance: null for an attribute the entity does not have. */
    public class_1324 method_26842(class_1320 attribute) {
        return instances.get(attribute);
    }

    /** getValue */
    public double method_26852(class_1320 attribute) {
        // An absent attribute throws NullPointerException here; Minecraft falls back to defaults,
        // then throws IllegalArgumentException.
        return instances.get(attribute).method_6194();
    }

    public void method_26847(Multimap<class_1320, class_1322> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            if (instances.containsKey(attribute)) instances.get(attribute).method_6202(modifier);
        });
    }

    public void method_26854(Multimap<class_1320, class_1322> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            if (instances.containsKey(attribute)) instances.get(attribute).method_26835(modifier);
        });
    }
}
