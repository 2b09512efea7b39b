// Stand-in for Minecraft's EnchantmentTarget: ARMOR.
package net.minecraft;

public enum class_1886 {
    field_9068;

    /** isAcceptableItem */
    public boolean method_8177(class_1792 item) {
        return item instanceof class_1738;
    }
}
