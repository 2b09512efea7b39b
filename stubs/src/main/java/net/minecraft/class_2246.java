// Stand-in for Minecraft's Blocks: AIR, IRON_BLOCK, CARVED_PUMPKIN.
package net.minecraft;

public class class_2246 {
    /**
     * AIR is a plain block here, not an AirBlock.
     */
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9637().method_51371());
    public static final class_2248 field_10085 = new class_2248(class_4970.class_2251.method_9637());
    public static final class_2248 field_10147 = new class_2276(class_4970.class_2251.method_9637());
}
