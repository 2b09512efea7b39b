// Stand-in for Minecraft's Entity: a world, a position and a yaw.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    double x, y, z;
    private float yaw;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    /** setPosition */
    public void method_5814(double x, double y, double z) {
        // Only stores the coordinates; Minecraft also moves the bounding box.
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getBlockPos */
    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** setYaw */
    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    /** getHorizontalFacing */
    public class_2350 method_5735() {
        return class_2350.method_10150(yaw);
    }
}
