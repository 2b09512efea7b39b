// Stand-in for Minecraft's BakedModel: a model known by the id it was loaded for.
package net.minecraft;

public record class_1087(String name) {
}
