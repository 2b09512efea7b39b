// Stand-in for Minecraft's RenderLayer.
package net.minecraft;

public record class_1921(String name) {
}
