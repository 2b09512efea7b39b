// Stand-in for Minecraft's SoundEvents: ENTITY_GLOW_ITEM_FRAME_REMOVE_ITEM.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_29191 = new class_3414(new class_2960("minecraft", "entity.glow_item_frame.remove_item"));
}
