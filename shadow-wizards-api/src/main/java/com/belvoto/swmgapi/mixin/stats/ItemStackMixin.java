/*
 * Puts four stack interactions behind StatsHelper.canUseItem, each injected at HEAD so that a
 * refusal replaces the original result outright. use and useOnEntity refuse whenever the acting
 * player may not use this stack. useOnBlock refuses only when the item id is also listed in
 * BLACKLISTED_PLACING_STAT_BLOCKS. With a null player, the original method runs unchanged.
 */
package com.belvoto.swmgapi.mixin.stats;

import com.belvoto.swmgapi.MainShadowWizardsAPI;
import com.belvoto.swmgapi.api.StatsHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ItemStackMixin  {

	/**
	 * Clicks are stopped only in the player's own armor slots, 36 to 39 of their inventory, and
	 * only when this stack is class_1738 and the
	 * player may not use the other stack. Returning true skips the normal click handling.
	 */
	@Inject(method = "onClicked",
				at = @At("HEAD"),
				cancellable = true
			)
	void shadowgang$onClicked(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference, CallbackInfoReturnable<Boolean> cir
	)
	{
		if(player != null) {
			// The cast through Object is needed because the mixin class is not a class_1799 at
			// compile time; at run time this is the stack being clicked.
			final class_1799 mainStack = (class_1799) (Object) this;
			// The stat check is on the other stack, while the class_1738 test below is on this
			// one.
			if (!StatsHelper.canUseItem(player, stack))
			{
				if (mainStack.method_7909() instanceof class_1738) {
					// For example, index 38 in the player's own inventory returns true, while 35
					// or a slot of another inventory falls through to the original.
					if (slot.field_7871 == player.method_31548() && slot.method_34266() >= 36 && slot.method_34266() <= 39) {
						cir.setReturnValue(true);
					}
				}
			}
		}
	}

	@Inject(method = "use",
			at = @At("HEAD"),
			cancellable = true
	)
	void shadowgang$use(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir
	)
	{
		if(user != null) {
			final class_1799 itemStack = (class_1799) (Object) this;
			if(!StatsHelper.canUseItem(user, itemStack))
			{
				// The returned holder wraps this same stack, unchanged.
				cir.setReturnValue(class_1271.method_22431(itemStack));
			}
		}
	}


	@Inject(method = "useOnBlock",
			at = @At("HEAD"),
			cancellable = true
	)
	void shadowgang$useOnBlock(class_1838 context, CallbackInfoReturnable<class_1269> cir
	)
	{
		// A null method_8036 lets the original useOnBlock run.
		if(context.method_8036() != null) {
			final class_1799 itemStack = (class_1799) (Object) this;
			if(!StatsHelper.canUseItem(context.method_8036(), itemStack))
			{
				// The id string must match a BLACKLISTED_PLACING_STAT_BLOCKS entry exactly. An
				// unusable item that is not listed still runs the original useOnBlock.
				final String id = class_7923.field_41178.method_29113(itemStack.method_7909()).get().method_29177().toString();
				if(MainShadowWizardsAPI.CONFIG.BLACKLISTED_PLACING_STAT_BLOCKS.contains(id)) {
					cir.setReturnValue(class_1269.field_5814);
				}
			}
		}
	}

	@Inject(method = "useOnEntity",
			at = @At("HEAD"),
			cancellable = true
	)
	void shadowgang$useOnEntity(class_1657 user, class_1309 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir
	)
	{
		if(user != null) {
			final class_1799 itemStack = (class_1799) (Object) this;
			// Unlike useOnBlock, this refusal needs no config entry.
			if(!StatsHelper.canUseItem(user, itemStack))
			{
				cir.setReturnValue(class_1269.field_5814);
			}
		}
	}
}
