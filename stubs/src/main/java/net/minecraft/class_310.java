// Stand-in for Minecraft's MinecraftClient: the client's world and player.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_1937 field_1687;
    public class_746 field_1724;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }
}
