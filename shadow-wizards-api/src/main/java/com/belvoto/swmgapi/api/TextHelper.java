/*
 * Holds two shared style constants, each class_2583.field_24360 given a fixed hex color.
 */
package com.belvoto.swmgapi.api;

import net.minecraft.class_2583;

public class TextHelper {
    public static final class_2583 CORRUPTION_ABILITY = class_2583.field_24360.method_36139(0xAB89C4);
    public static final class_2583 DESCRIPTION = class_2583.field_24360.method_36139(0x807985);
}
