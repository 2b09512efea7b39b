/*
 * Tests that an item the client player can't use is drawn with a locked model over it in the GUI.
 * render draws one stack with a fresh renderer and returns its log of drawn models and their
 * offsets.
 */
package com.belvoto.swmgapi;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** The locked overlay over an unusable item in the GUI. */
class ItemRendererMixinTest {
    static final class_1792 GEM = Game.item("test:gem");
    static final class_1087 GEM_MODEL = new class_1087("test:gem#inventory");

    static List<String> render(class_1799 stack, class_811 mode) {
        class_918 renderer = new class_918(new class_763(new class_1092()));
        renderer.method_23179(stack, mode, false, new class_4587(), layer -> null, 15, 0, GEM_MODEL);
        return renderer.drawn;
    }

    @Test
    void anUnusableItemInTheGuiIsDrawnUnderTheLockedModel() throws Exception {
        Game.start();
        // The gem needs wisdom 1, and the client player has 0 in every stat.
        Game.require("test:gem", 0, 0, 0, 0, 0, 1);
        Game.stats(class_310.method_1551().field_1724, 0, 0, 0, 0, 0, 0);
        // In field_4317 mode the locked model is drawn first, shifted by -0.5 on x and y, then the
        // gem; field_4318 mode draws the gem alone, and an empty stack draws nothing.
        assertEquals(List.of("shadow-wizards-api:status_locked#inventory at [-0.5, -0.5, 0.0]", "test:gem#inventory at [0.0, 0.0, 0.0]"), render(new class_1799(GEM), class_811.field_4317));
        assertEquals(List.of("test:gem#inventory at [0.0, 0.0, 0.0]"), render(new class_1799(GEM), class_811.field_4318));
        assertEquals(List.of(), render(class_1799.field_8037, class_811.field_4317));
        // Wisdom 1 meets the requirement, so only the gem is drawn.
        Game.stats(class_310.method_1551().field_1724, 0, 0, 0, 0, 0, 1);
        assertEquals(List.of("test:gem#inventory at [0.0, 0.0, 0.0]"), render(new class_1799(GEM), class_811.field_4317));
    }
}
