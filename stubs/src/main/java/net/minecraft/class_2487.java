// Stand-in for Minecraft's NbtCompound: named values, nested compounds and lists among them.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> {
}
