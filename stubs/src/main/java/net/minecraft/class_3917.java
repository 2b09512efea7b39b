// Stand-in for Minecraft's ScreenHandlerType.
package net.minecraft;

public class class_3917<T> {
}
