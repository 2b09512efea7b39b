// Stand-in for Minecraft's EntityAttributeModifier: an amount added to an attribute's value.
package net.minecraft;

public record class_1322(String name, double value) {
}
