// Stand-in for Minecraft's ToolItem: a tool of a material.
package net.minecraft;

public class class_1831 extends class_1792 {
    private final class_1834 material;

    public class_1831(class_1834 material, class_1793 settings) {
        super(settings);
        this.material = material;
    }

    public class_1834 method_8022() {
        return material;
    }
}
