// Stand-in for Minecraft's RenderLayers.
package net.minecraft;

public class class_4696 {
    /**
     * The stack is ignored; Minecraft gives block items a block's layer.
     */
    public static class_1921 method_23678(class_1799 stack, boolean direct) {
        return new class_1921(direct ? "entity_translucent_cull" : "item_entity_translucent_cull");
    }
}
