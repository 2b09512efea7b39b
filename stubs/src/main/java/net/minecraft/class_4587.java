// Stand-in for Minecraft's MatrixStack: a stack of translations.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Only translations; Minecraft stacks full position and normal matrices.
 */
public class class_4587 {
    final Deque<float[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new float[3]);
    }

    public void method_22903() {
        stack.push(stack.peek().clone());
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_46416(float x, float y, float z) {
        float[] translation = stack.peek();
        translation[0] += x;
        translation[1] += y;
        translation[2] += z;
    }
}
