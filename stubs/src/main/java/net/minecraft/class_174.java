// Stand-in for Minecraft's Criteria: ITEM_USED_ON_BLOCK.
package net.minecraft;

public class class_174 {
    public static final class_4711 field_24478 = new class_4711();
}
