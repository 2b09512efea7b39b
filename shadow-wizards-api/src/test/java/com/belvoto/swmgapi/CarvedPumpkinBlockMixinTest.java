/*
 * Tests that a carved pumpkin set on a T of iron blocks turns into an iron golem only when a
 * player with enough faith is close by. placePumpkin builds each scene in a fresh world, golems
 * gathers the golems in that world afterwards, and the two tests check either the formed golem or
 * the untouched blocks.
 */
package com.belvoto.swmgapi;

import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** An iron golem forms only near a player of faith 9 or more. */
class CarvedPumpkinBlockMixinTest {
    @BeforeAll
    static void start() throws Exception {
        // Runs once before both tests, so the mod is loaded before placePumpkin sets the first
        // pumpkin.
        Game.start();
    }

    /** A world with a T of four iron blocks, and a player of the faith at the distance; the pumpkin goes on top. */
    static class_1937 placePumpkin(double faith, double distance) {
        class_1937 world = new class_1937();
        class_3222 player = Game.stats(new class_3222(world), 0, faith, 0, 0, 0, 0);
        // The player stands at x 1 and y 0, so distance is how far along z they are from the T's
        // stem.
        player.method_5814(1, 0, distance);
        world.method_8649(player);
        // The T is three iron blocks across at y 1 over one at (1, 0, 0); the pumpkin goes last at
        // (1, 2, 0), after the player and the iron are already in the world.
        for (class_2338 pos : List.of(new class_2338(0, 1, 0), new class_2338(1, 1, 0), new class_2338(2, 1, 0), new class_2338(1, 0, 0))) {
            world.method_8501(pos, class_2246.field_10085.method_9564());
        }
        world.method_8501(new class_2338(1, 2, 0), class_2246.field_10147.method_9564());
        return world;
    }

    static List<class_1439> golems(class_1937 world) {
        List<class_1439> golems = new ArrayList<>();
        world.method_27909().forEach(entity -> {
            if (entity instanceof class_1439 golem) golems.add(golem);
        });
        return golems;
    }

    @Test
    void aGolemFormsNearAFaithfulPlayer() {
        // Faith 9 at distance 11 forms a golem: it stands where the stem was, and both the pumpkin
        // and the iron under it are cleared to air.
        class_1937 world = placePumpkin(9, 11);
        class_1439 golem = golems(world).get(0);
        assertTrue(golem.method_6496());
        assertEquals(new class_2338(1, 0, 0), golem.method_24515());
        assertTrue(world.method_8320(new class_2338(1, 1, 0)).method_26215());
        assertTrue(world.method_8320(new class_2338(1, 2, 0)).method_26215());
    }

    @Test
    void noGolemFormsForFaith8OrWithNoPlayerInRange() {
        // Faith 8 at distance 0 fails on faith alone, and faith 20 at distance 12 fails on range
        // alone, so the threshold is faith 9 and the range ends between 11 and 12 blocks; in both
        // cases the iron and pumpkin stay in place.
        for (class_1937 world : List.of(placePumpkin(8, 0), placePumpkin(20, 12))) {
            assertEquals(List.of(), golems(world));
            assertSame(class_2246.field_10085, world.method_8320(new class_2338(1, 1, 0)).method_26204());
            assertSame(class_2246.field_10147, world.method_8320(new class_2338(1, 2, 0)).method_26204());
        }
    }
}
