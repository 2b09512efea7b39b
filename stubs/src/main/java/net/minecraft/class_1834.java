// Stand-in for Minecraft's ToolMaterials: IRON.
package net.minecraft;

public enum class_1834 {
    field_8923
}
