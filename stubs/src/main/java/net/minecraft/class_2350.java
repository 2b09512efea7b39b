// Stand-in for Minecraft's Direction: DOWN, UP, NORTH, SOUTH, WEST, EAST.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    final int x, y, z;

    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2350 method_10153() {
        return byVector(-x, -y, -z);
    }

    public class_2350 method_10160() {
        if (y != 0) throw new IllegalStateException("Unable to get CCW facing of " + this);
        return byVector(z, 0, -x);
    }

    /** fromRotation: the horizontal facing of a yaw in degrees (0 is south, 90 west). */
    public static class_2350 method_10150(double rotation) {
        return new class_2350[]{field_11035, field_11039, field_11043, field_11034}[(int) Math.floor(rotation / 90.0 + 0.5) & 3];
    }

    private static class_2350 byVector(int x, int y, int z) {
        for (class_2350 direction : values()) {
            if (direction.x == x && direction.y == y && direction.z == z) return direction;
        }
        throw new IllegalArgumentException();
    }
}
