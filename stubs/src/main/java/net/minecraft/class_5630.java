// Stand-in for Minecraft's StackReference.
package net.minecraft;

public interface class_5630 {
}
