// Stand-in for Minecraft's Items: AIR, the item of an empty stack and of a block without an item.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792(new class_1792.class_1793());
}
