// Stand-in for Minecraft's EntityAttribute: a translation key and a base value.
package net.minecraft;

public class class_1320 {
    final double fallback;
    private final String translationKey;

    public class_1320(String translationKey, double fallback) {
        this.translationKey = translationKey;
        this.fallback = fallback;
    }

    public String method_26830() {
        return translationKey;
    }
}
