// Stand-in for Minecraft's BlockHitResult: a block and the face of it that was hit.
package net.minecraft;

public record class_3965(class_2350 side, class_2338 blockPos) {
    public class_2338 method_17777() {
        return blockPos;
    }
}
