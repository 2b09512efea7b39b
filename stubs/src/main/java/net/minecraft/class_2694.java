// Stand-in for Minecraft's CachedBlockPosition.
package net.minecraft;

public record class_2694(class_2338 blockPos) {
    public class_2338 method_11683() {
        return blockPos;
    }
}
