// Stand-in for Minecraft's VoxelShape.
package net.minecraft;

public class class_265 {
    static final class_265 FULL_CUBE = new class_265();
}
