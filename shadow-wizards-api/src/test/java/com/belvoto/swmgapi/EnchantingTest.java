/*
 * Tests the BAN_ITEM_FOR_ENCHANT rules at the anvil and the enchanting table. A plain key names an
 * enchantment and the items refused it, and a key starting with "!" lists the only items allowed
 * it. anvil combines a protection II book with an item and returns the output, and table asks the
 * table handler whether protection may go on an item.
 */
package com.belvoto.swmgapi;

import com.belvoto.swmgapi.api.ShadowWizardsApiConfig;
import moriyashiine.enchancement.common.screenhandlers.EnchantingTableScreenHandler;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/** Enchantments kept off items at the anvil and the enchanting table. */
class EnchantingTest {
    static final class_1887 PROTECTION = class_2378.method_10230(class_7923.field_41176, new class_2960("minecraft", "protection"), new class_1887(class_1886.field_9068));
    static final class_1792 BOOK = Game.item("test:book");
    static final class_1792 IRON_CAP = Game.item("test:iron_cap", new class_1738(class_1740.field_7892, class_1304.field_6169, new class_1792.class_1793()));
    static final class_1792 CAP = Game.item("test:cap", new class_1738(class_1740.field_7897, class_1304.field_6169, new class_1792.class_1793()));
    static final class_1792 BOOTS = Game.item("test:boots", new class_1738(class_1740.field_7897, class_1304.field_6166, new class_1792.class_1793()));
    static final class_1792 IRON_PICKAXE = Game.item("test:iron_pickaxe", new class_1831(class_1834.field_8923, new class_1792.class_1793()));
    static class_3222 player;

    @BeforeAll
    static void start() throws Exception {
        player = Game.start();
    }

    @BeforeEach
    void defaultConfig() {
        // A new config before each test keeps entries put by one test out of the next; its default
        // entry bans protection for four minecraft iron armour ids.
        MainShadowWizardsAPI.CONFIG = new ShadowWizardsApiConfig();
    }

    static class_1799 anvil(class_1792 left) {
        class_1706 anvil = new class_1706(0, player.method_31548());
        class_1799 book = new class_1799(BOOK);
        // The book carries protection II and sits in slot 1; the output is read from the result
        // slot after slot 0 ends up holding left.
        book.method_7978(PROTECTION, 2);
        anvil.field_22480.method_5447(1, book);
        anvil.field_22480.method_5447(0, new class_1799(CAP));
        anvil.field_22480.method_5447(0, new class_1799(left));
        return anvil.field_22479.method_5438(0);
    }

    static boolean table(class_1792 item) {
        return EnchantingTableScreenHandler.isEnchantmentAllowed(PROTECTION, new class_1799(item));
    }

    @Test
    void theAnvilRefusesBannedItemsAndIronOnes() {
        // The cap gets protection II, while the iron cap and iron pickaxe are refused though
        // neither test id is in the default list.
        assertEquals(Map.of(PROTECTION, 2), class_1890.method_8222(anvil(CAP)));
        assertTrue(anvil(IRON_CAP).method_7960());
        assertTrue(anvil(IRON_PICKAXE).method_7960());
    }

    @Test
    void theTableRefusesBannedItemsAndIronOnesButAllowsNothingItRefused() {
        assertTrue(table(CAP));
        assertFalse(table(IRON_CAP));
        // A whitelist naming test:book still leaves the table refusing the plain book item.
        MainShadowWizardsAPI.CONFIG.BAN_ITEM_FOR_ENCHANT.put("!minecraft:protection", new String[]{"test:book"});
        assertFalse(table(BOOK));
    }

    @Test
    void aWhitelistAllowsOnlyTheItemsItListsAndAnEmptyOneAllowsAll() {
        // With a whitelist naming only the boots, the cap is refused at both the anvil and the
        // table, and the boots are allowed at both.
        MainShadowWizardsAPI.CONFIG.BAN_ITEM_FOR_ENCHANT.put("!minecraft:protection", new String[]{"test:boots"});
        assertTrue(anvil(CAP).method_7960());
        assertFalse(table(CAP));
        assertFalse(anvil(BOOTS).method_7960());
        assertTrue(table(BOOTS));
        // An empty whitelist allows every item again, and the plain key now bans the boots alone:
        // the cap passes the anvil and the boots are refused at both.
        MainShadowWizardsAPI.CONFIG.BAN_ITEM_FOR_ENCHANT.put("!minecraft:protection", new String[0]);
        MainShadowWizardsAPI.CONFIG.BAN_ITEM_FOR_ENCHANT.put("minecraft:protection", new String[]{"test:boots"});
        assertFalse(anvil(CAP).method_7960());
        assertTrue(anvil(BOOTS).method_7960());
        assertFalse(table(BOOTS));
    }
}
