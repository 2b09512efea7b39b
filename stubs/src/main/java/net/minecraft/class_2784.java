// Stand-in for Minecraft's WorldBorder: a square around 0, 0.
package net.minecraft;

public class class_2784 {
    private double size = 5.9999968E7;

    /** setSize */
    public void method_11969(double size) {
        this.size = size;
    }

    public boolean method_11952(class_2338 pos) {
        return pos.x() + 1 > -size / 2 && pos.x() < size / 2 && pos.z() + 1 > -size / 2 && pos.z() < size / 2;
    }
}
