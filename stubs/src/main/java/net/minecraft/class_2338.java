// Stand-in for Minecraft's BlockPos (with the members of Vec3i it uses): an immutable block position.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    /**
     * Distance 0 makes a new equal position here, where Minecraft returns this same one.
     */
    public class_2338 method_10079(class_2350 direction, int distance) {
        return new class_2338(x + direction.x * distance, y + direction.y * distance, z + direction.z * distance);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10079(direction, 1);
    }

    public class_2338 method_10086(int distance) {
        return method_10079(class_2350.field_11036, distance);
    }

    public class_2338 method_10087(int distance) {
        return method_10079(class_2350.field_11033, distance);
    }
}
