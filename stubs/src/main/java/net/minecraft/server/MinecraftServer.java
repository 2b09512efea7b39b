// Stand-in for Minecraft's MinecraftServer: the integrated server and its one world.
package net.minecraft.server;

import net.minecraft.class_1937;

public class MinecraftServer {
    private final class_1937 overworld = new class_1937();

    /** getOverworld */
    public class_1937 method_30002() {
        return overworld;
    }
}
