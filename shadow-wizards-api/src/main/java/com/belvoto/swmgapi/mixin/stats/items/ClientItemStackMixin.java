/*
 * Appends requirement lines to an item stack's tooltip when the client's player fails
 * StatsHelper.canUseItem for that stack. A header line is added first, then one line for each
 * index returned by getMissingItemStats. Each line pairs the translated stat name from
 * TRANSLATION_KEYS with the required value. The returned list is extended in place and handed
 * back.
 */
package com.belvoto.swmgapi.mixin.stats.items;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.belvoto.swmgapi.api.StatsHelper;
import com.belvoto.swmgapi.api.TextHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@SuppressWarnings("unused")
@Mixin(value = class_1799.class, priority = 999)
public class ClientItemStackMixin
{
    @ModifyReturnValue(method = "getTooltip", at = @At(value = "RETURN"))
    List<class_2561> shadowgang$TooltipMod(List<class_2561> original)
    {
        class_1799 stack = (class_1799) (Object) this;
        class_746 player = class_310.method_1551().field_1724;
        boolean canUseItem = StatsHelper.canUseItem(player, stack);

        if (!canUseItem)
        {
            original.add(class_2561.method_43470("You don't meet the requirements: ").method_27692(class_124.field_1075));

            int[] itemStats = StatsHelper.getItemStats(stack);
            // Category requirements are used only when the item has none of its own; the same
            // index i reads TRANSLATION_KEYS and this array, so both must cover every index
            // getMissingItemStats can return.
            if (itemStats == null) itemStats = StatsHelper.getCategoryStats(stack);

            ArrayList<Integer> missingStats = StatsHelper.getMissingItemStats((class_1657) player, stack);
            for (Integer i : missingStats)
            {
                // For a missing index 2 with itemStats[2] = 15, the added line is the translated
                // name for index 2 followed by ": 15".
                original.add(class_2561.method_43471(StatsHelper.TRANSLATION_KEYS[i]).method_10862(TextHelper.DESCRIPTION).method_10852(class_2561.method_43470(": " + itemStats[i])));
            }
        }

        return original;
    }
}
