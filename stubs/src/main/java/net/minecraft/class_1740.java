// Stand-in for Minecraft's ArmorMaterials: IRON.
package net.minecraft;

public enum class_1740 {
    field_7892
}
