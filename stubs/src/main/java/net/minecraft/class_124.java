// Stand-in for Minecraft's Formatting: AQUA.
package net.minecraft;

public enum class_124 {
    field_1075(0x55FFFF);

    final int colorValue;

    class_124(int colorValue) {
        this.colorValue = colorValue;
    }
}
