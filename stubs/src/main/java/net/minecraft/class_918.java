// Stand-in for Minecraft's ItemRenderer: records each model it draws, with the translation it is drawn at.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_918 {
    private final class_763 field_4732;
    public final List<String> drawn = new ArrayList<>();

    public class_918(class_763 models) {
        field_4732 = models;
    }

    public void method_23179(class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        if (stack.method_7960()) return;
        // Applies no model transform or centering translation, unlike Minecraft, so drawn
        // translations come only from callers.
        matrices.method_22903();
        method_23182(model, stack, light, overlay, matrices, method_23181(vertexConsumers, class_4696.method_23678(stack, true), true, false));
        matrices.method_22909();
    }

    public static class_4588 method_23181(class_4597 provider, class_1921 layer, boolean solid, boolean glint) {
        return provider.getBuffer(layer);
    }

    protected void method_23182(class_1087 model, class_1799 stack, int light, int overlay, class_4587 matrices, class_4588 vertices) {
        drawn.add(model.name() + " at " + Arrays.toString(matrices.stack.peek()));
    }
}
