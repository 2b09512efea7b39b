/*
 * Tests StatsHelper's rules for a player's six stats and for which items those stats allow. One
 * player is shared across tests, and the test namespace gets a category requirement of 5 in the
 * first stat. An item's own requirement entry takes precedence over its namespace's, stats are the
 * truncated attribute values, and some entities and players get 25 in every stat.
 */
package com.belvoto.swmgapi;

import com.belvoto.swmgapi.api.StatsHelper;
import net.minecraft.class_1439;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The stat rules. */
class StatsHelperTest {
    /**
     * What getEntityStats gives when there are no stats to read or the bypass applies.
     */
    static final int[] ALL_25 = {25, 25, 25, 25, 25, 25};
    static final class_1792 SWORD = Game.item("test:sword");
    static final class_1792 STONE = Game.item("free:stone");
    static class_3222 player;

    @BeforeAll
    static void start() throws Exception {
        player = Game.start();
        MainShadowWizardsAPI.CONFIG.ITEM_CATEGORY_REQUERIMENTS.put("test", new int[]{5, 0, 0, 0, 0, 0});
    }

    @Test
    void anItemsOwnRequirementWinsOverItsNamespacesEvenWhenLooser() {
        Game.stats(player, 0, 0, 0, 0, 0, 0);
        // The all-zero item entry overrides the namespace's 5, so a player with zero stats passes.
        Game.require("test:sword", 0, 0, 0, 0, 0, 0);
        assertTrue(StatsHelper.canUseItem(player, new class_1799(SWORD)));
        MainShadowWizardsAPI.CONFIG.ITEM_REQUERIMENTS.remove("test:sword");
        // With the item entry gone, the namespace's 5 applies and a first stat of 0 fails,
        // reported as missing index 0.
        assertFalse(StatsHelper.canUseItem(player, new class_1799(SWORD)));
        assertEquals(List.of(0), StatsHelper.getMissingItemStats(player, new class_1799(SWORD)));
        assertTrue(StatsHelper.canUseItem(player, new class_1799(STONE)));
        assertFalse(StatsHelper.canUse(player, "test:sword"));
        assertTrue(StatsHelper.canUse(player, "free:stone"));
    }

    @Test
    void theStatsAreTheTruncatedAttributesAndAStatEqualToItsRequirementPasses() {
        Game.require("test:sword", 1, 2, 3, 4, 5, 6);
        // 1.9 becomes 1, 2.5 becomes 2 and 5.99 becomes 5, each equal to its requirement, so
        // equality passes.
        Game.stats(player, 1.9, 2.5, 3, 4, 5.99, 6);
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6}, StatsHelper.getEntityStats(player));
        assertTrue(StatsHelper.canUseItem(player, new class_1799(SWORD)));
        // 1.99 truncates to 1, below 2, and 4.5 to 4, below 5, so indexes 1 and 4 are missing.
        Game.stats(player, 1, 1.99, 3, 4, 4.5, 6);
        assertFalse(StatsHelper.canUseItem(player, new class_1799(SWORD)));
        assertEquals(List.of(1, 4), StatsHelper.getMissingItemStats(player, new class_1799(SWORD)));
        assertEquals(List.of(), StatsHelper.getMissingItemStats(player, new class_1799(STONE)));
    }

    @Test
    void nullEntitiesEntitiesWithoutStatsAndCreativePlayersWithTheOrbOfBypassingGet25() {
        assertArrayEquals(ALL_25, StatsHelper.getEntityStats(null));
        assertArrayEquals(ALL_25, StatsHelper.getEntityStats(new class_1439(player.method_37908())));
        Game.stats(player, 1, 1, 1, 1, 1, 1);
        // Creative mode alone is not enough: the stats stay the real 1s.
        player.method_31549().field_7477 = true;
        assertArrayEquals(new int[]{1, 1, 1, 1, 1, 1}, StatsHelper.getEntityStats(player));
        // Creative mode plus the orb held in the inventory gives 25s; leaving creative brings back
        // the real stats even with the orb still there.
        player.method_7270(new class_1799(MainShadowWizardsAPI.ORB_OF_BYPASSING));
        assertArrayEquals(ALL_25, StatsHelper.getEntityStats(player));
        player.method_31549().field_7477 = false;
        assertArrayEquals(new int[]{1, 1, 1, 1, 1, 1}, StatsHelper.getEntityStats(player));
    }
}
