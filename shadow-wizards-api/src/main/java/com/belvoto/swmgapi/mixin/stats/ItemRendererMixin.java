/*
 * Draws an extra model for stacks rendered in the field_4317 mode when the local client player may
 * not use them. This happens at HEAD, before the normal render of that stack. The extra model is
 * the one registered for MainShadowWizardsAPI.STATUS_LOCKED under the "inventory" variant. It is
 * drawn with the stack's own render layer, light and overlay. The injection never cancels, so the
 * original render still draws the item itself.
 */
package com.belvoto.swmgapi.mixin.stats;

import com.belvoto.swmgapi.MainShadowWizardsAPI;
import com.belvoto.swmgapi.api.StatsHelper;

import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4696;
import net.minecraft.class_763;
import net.minecraft.class_7923;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_918.class, priority = 999)
public abstract class ItemRendererMixin {

    /**
     * Shadowed model source used to look up the baked model of the locked item.
     */
    @Shadow @Final private class_763 field_4732;

    @Shadow protected abstract void method_23182(class_1087 model, class_1799 stack, int light, int overlay, class_4587 matrices, class_4588 vertexConsumer);

    @Inject(method = "renderItem(Lnet/minecraft/item/ItemStack;Lnet/minecraft/client/render/model/json/ModelTransformationMode;ZLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;IILnet/minecraft/client/render/model/BakedModel;)V",
            at = @At("HEAD")
    )
    public void renderItem(class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_1087 model, CallbackInfo ci)
    {
        // Empty stacks get no extra drawing.
        if (stack.method_7960()) {
            return;
        }
        if (renderMode.equals(class_811.field_4317))
        {
            // The check uses the field_1724 player of class_310.method_1551(), so it reflects only
            // the local client's stats.
            if(!StatsHelper.canUseItem(class_310.method_1551().field_1724, stack))
            {
                // Draw the locked overlay model on top of unusable items in the GUI
                matrices.method_22903();
                final class_1799 locked = new class_1799(MainShadowWizardsAPI.STATUS_LOCKED);
                // This shift of -0.5 on x and y happens inside the pushed frame. The pop at the
                // end keeps it from reaching the original render.
                matrices.method_46416(-0.5f, -0.5f, 0.0f);
                // The render layer is taken from the real stack, not the locked one.
                class_1921 renderLayer = class_4696.method_23678(stack, false);
                class_4588 consumer = class_918.method_23181(vertexConsumers, renderLayer, false, false);
                // The model is looked up by the locked item's registry id with the "inventory"
                // variant.
                class_1087 lockedModel = field_4732.method_3303().method_4742(new class_1091(class_7923.field_41178.method_10221(locked.method_7909()), "inventory"));
                // Renders lockedModel with the real stack, light and overlay, through the consumer
                // built above.
                this.method_23182(lockedModel, stack, light, overlay, matrices, consumer);
                matrices.method_22909();
            }
        }
    }

}
