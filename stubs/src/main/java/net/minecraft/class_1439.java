// Stand-in for Minecraft's IronGolemEntity.
package net.minecraft;

public class class_1439 extends class_1309 {
    private boolean playerCreated;

    public class_1439(class_1937 world) {
        super(world);
    }

    public void method_6499(boolean playerCreated) {
        this.playerCreated = playerCreated;
    }

    /** isPlayerCreated */
    public boolean method_6496() {
        return playerCreated;
    }
}
