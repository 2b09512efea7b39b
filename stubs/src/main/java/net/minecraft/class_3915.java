// Stand-in for Minecraft's Property: an int that a screen handler keeps in step with the client.
package net.minecraft;

public class class_3915 {
    private int value;

    /** set */
    public void method_17404(int value) {
        this.value = value;
    }
}
