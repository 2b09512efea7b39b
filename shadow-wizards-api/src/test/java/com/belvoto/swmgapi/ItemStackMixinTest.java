/*
 * Checks that a stack the player lacks the stats for is turned away before its item's own code
 * runs, and that a usable stack behaves normally. One player is started once and shared, so each
 * test sets its stats first. Wand counts calls to its overrides on one shared instance, so tests
 * zero WAND.uses before counting.
 */
package com.belvoto.swmgapi;

import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Using an item the player cannot use. */
class ItemStackMixinTest {
    static final Wand WAND = Game.item("test:wand", new Wand());
    static final class_1738 HELMET = Game.item("test:helmet", new class_1738(class_1740.field_7892, class_1304.field_6169, new class_1792.class_1793()));
    static class_3222 player;

    /** An item that counts its own uses, on a block and on an entity too. */
    static class Wand extends class_1792 {
        /**
         * Shared by every wand stack, since all of them wrap the one WAND instance.
         */
        int uses;

        Wand() {
            super(new class_1792.class_1793());
        }

        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            uses++;
            return class_1271.method_22427(user.method_5998(hand));
        }

        @Override
        public class_1269 method_7884(class_1838 context) {
            uses++;
            return class_1269.field_5812;
        }

        @Override
        public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
            uses++;
            return class_1269.field_5812;
        }
    }

    @BeforeAll
    static void start() throws Exception {
        player = Game.start();
        // Only the second stat is required, at 5, so the tests switch usability by setting that
        // stat to 4 or 5.
        Game.require("test:wand", 0, 5, 0, 0, 0, 0);
    }

    @Test
    void anUnusableItemFailsItsUsesWithoutItsOwnUseRunning() {
        // Every stat but the second is above its requirement; the 4 against 5 alone makes the wand
        // unusable.
        Game.stats(player, 9, 4, 9, 9, 9, 9);
        class_1799 wand = new class_1799(WAND);
        WAND.uses = 0;
        class_1271<class_1799> used = wand.method_7913(player.method_37908(), player, class_1268.field_5808);
        assertEquals(class_1269.field_5814, used.method_5467());
        // The refused use must hand back the very stack it was given.
        assertSame(wand, used.method_5466());
        assertEquals(class_1269.field_5814, wand.method_7920(player, player, class_1268.field_5808));
        assertEquals(0, WAND.uses);
    }

    @Test
    void aUsableItemGoesItsNormalWay() {
        Game.stats(player, 0, 5, 0, 0, 0, 0);
        class_1799 wand = new class_1799(WAND);
        WAND.uses = 0;
        assertEquals(class_1269.field_5812, wand.method_7913(player.method_37908(), player, class_1268.field_5808).method_5467());
        assertEquals(class_1269.field_5812, wand.method_7920(player, player, class_1268.field_5808));
        assertEquals(2, WAND.uses);
    }

    @Test
    void useOnBlockFailsOnlyForAnUnusableItemOnThePlacingBlacklist() {
        class_1799 wand = new class_1799(WAND);
        class_1838 context = new class_1838(player, class_1268.field_5808, new class_3965(class_2350.field_11036, new class_2338(0, 0, 0)));
        Game.stats(player, 0, 4, 0, 0, 0, 0);
        assertEquals(class_1269.field_5812, wand.method_7981(context));
        MainShadowWizardsAPI.CONFIG.BLACKLISTED_PLACING_STAT_BLOCKS.add("test:wand");
        // Failing needs both the blacklist entry and a short stat: without the entry the same
        // stats passed, and with 5 in the second stat it passes again below.
        assertEquals(class_1269.field_5814, wand.method_7981(context));
        Game.stats(player, 0, 5, 0, 0, 0, 0);
        assertEquals(class_1269.field_5812, wand.method_7981(context));
        // Cleared so the shared config carries no blacklist entry into other tests.
        MainShadowWizardsAPI.CONFIG.BLACKLISTED_PLACING_STAT_BLOCKS.clear();
    }

    static boolean click(class_1792 clicked, int slot) {
        // The clicked stack is built from the given item and the other stack is always a fresh
        // wand; the result says whether the click was taken.
        return new class_1799(clicked).method_31576(new class_1799(WAND), new class_1735(player.method_31548(), slot, 0, 0), class_5536.field_27013, player, null);
    }

    @Test
    void aClickOnArmourInTheArmourSlotsWithAnUnusableCursorStackIsTaken() {
        Game.stats(player, 0, 4, 0, 0, 0, 0);
        // Only slots 36 and 39 are taken, while 35 and 40 on either side are not; a wand clicked
        // in slot 36 is not taken either.
        assertEquals(List.of(false, true, true, false, false), List.of(click(HELMET, 35), click(HELMET, 36), click(HELMET, 39), click(HELMET, 40), click(WAND, 36)));
        Game.stats(player, 0, 5, 0, 0, 0, 0);
        assertFalse(click(HELMET, 36));
    }
}
