// Stand-in for Minecraft's ArmorMaterials: LEATHER, IRON.
package net.minecraft;

public enum class_1740 {
    field_7897, field_7892
}
