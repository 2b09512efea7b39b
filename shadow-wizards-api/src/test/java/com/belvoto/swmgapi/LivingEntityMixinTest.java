/*
 * Checks that a helmet adding 3 wisdom only adds it while the player meets its requirement. Each
 * step equips a stack, runs one tick and reads the attribute. Because every step re-equips and
 * ticks, a modifier left over from the previous step would show in the reading.
 */
package com.belvoto.swmgapi;

import com.bibireden.playerex.api.attribute.PlayerEXAttributes;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** An unusable item's attribute modifiers do not stay on the player. */
class LivingEntityMixinTest {
    static final class_1738 HELMET = Game.item("test:helmet", new class_1738(class_1740.field_7892, class_1304.field_6169, new class_1792.class_1793()) {
        @Override
        public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
            // Only the slot that wisdomAfterATick equips gets the 3-point modifier; other slots
            // fall back to super.
            return slot == class_1304.field_6169 ? ImmutableMultimap.of(PlayerEXAttributes.WISDOM, new class_1322("helmet", 3)) : super.method_7844(slot);
        }
    });

    static double wisdomAfterATick(class_3222 player, class_1799 worn) {
        player.method_5673(class_1304.field_6169, worn);
        player.method_5773();
        return player.method_26825(PlayerEXAttributes.WISDOM);
    }

    @Test
    void armourThePlayerCannotUseGivesNoModifiers() throws Exception {
        class_3222 player = Game.start();
        Game.require("test:helmet", 0, 4, 0, 0, 0, 0);
        Game.stats(player, 0, 3, 0, 0, 0, 0);
        assertEquals(0, wisdomAfterATick(player, new class_1799(HELMET)));
        // Emptying the slot must bring wisdom back to 0, so removal is covered as well as
        // equipping.
        assertEquals(0, wisdomAfterATick(player, class_1799.field_8037));

        Game.stats(player, 0, 4, 0, 0, 0, 0);
        // A second stat of 4 now meets the requirement of 4, so the helmet's 3 apply.
        assertEquals(3, wisdomAfterATick(player, new class_1799(HELMET)));
        assertEquals(0, wisdomAfterATick(player, class_1799.field_8037));
    }
}
