// Stand-in for Minecraft's PistonBehavior: BLOCK.
package net.minecraft;

public enum class_3619 {
    field_15972
}
