// Stand-in for Minecraft's Enchantment: which items it can go on.
package net.minecraft;

public class class_1887 {
    private final class_1886 target;

    public class_1887(class_1886 target) {
        this.target = target;
    }

    /** isAcceptableItem */
    public boolean method_8192(class_1799 stack) {
        return target.method_8177(stack.method_7909());
    }
}
