// Stand-in for Minecraft's ModelTransformationMode: GUI, GROUND.
package net.minecraft;

public enum class_811 {
    field_4317, field_4318
}
