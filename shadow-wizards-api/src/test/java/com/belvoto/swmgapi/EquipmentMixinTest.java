/*
 * Tests that the helmet can't be equipped without dexterity 3. The refusal is checked through use
 * from the hand, through class_5151.method_48957, which then gives null, and through a trinket's
 * canEquip. The client and its world are shared by every test, so each test clears the head slot,
 * and the world too if it unset it.
 */
package com.belvoto.swmgapi;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.Trinket;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Equipping what the player cannot use. */
class EquipmentMixinTest {
    static final class_1738 HELMET = Game.item("test:helmet", new class_1738(class_1740.field_7892, class_1304.field_6169, new class_1792.class_1793()));
    static class_746 client;

    @BeforeAll
    static void start() throws Exception {
        Game.start();
        client = class_310.method_1551().field_1724;
        // The helmet needs dexterity 3 and no other stat.
        Game.require("test:helmet", 0, 0, 3, 0, 0, 0);
    }

    static class_1271<class_1799> putOn(class_1657 user, class_1799 helmet) {
        user.method_6122(class_1268.field_5808, helmet);
        return HELMET.method_48576(HELMET, user.method_37908(), user, class_1268.field_5808);
    }

    @Test
    void aPlayerCannotPutOnArmourTheyCannotUse() {
        class_1799 helmet = new class_1799(HELMET);
        // Every stat is 9 except dexterity 2; one short stat is enough to refuse. Use returns
        // field_5814 with the same stack, and the head slot stays empty.
        Game.stats(client, 9, 9, 2, 9, 9, 9);
        class_1271<class_1799> result = putOn(client, helmet);
        assertEquals(class_1269.field_5814, result.method_5467());
        assertSame(helmet, result.method_5466());
        assertTrue(client.method_6118(class_1304.field_6169).method_7960());
        assertNull(class_5151.method_48957(helmet));

        // Exactly 3 meets the requirement, so the lookup and the use both succeed and the helmet
        // is worn.
        Game.stats(client, 0, 0, 3, 0, 0, 0);
        assertSame(HELMET, class_5151.method_48957(helmet));
        assertEquals(class_1269.field_5812, putOn(client, helmet).method_5467());
        assertSame(HELMET, client.method_6118(class_1304.field_6169).method_7909());
        // A separate player with dexterity 2 is refused by use too.
        assertEquals(class_1269.field_5814, putOn(Game.stats(new class_1657(null), 0, 0, 2, 0, 0, 0), helmet).method_5467());
        client.method_5673(class_1304.field_6169, class_1799.field_8037);
    }

    @Test
    void withoutAClientWorldNothingIsRefused() {
        // With the client world unset, even all-zero stats don't stop the helmet, so the refusals
        // above need that world.
        class_310.method_1551().field_1687 = null;
        Game.stats(client, 0, 0, 0, 0, 0, 0);
        assertSame(HELMET, class_5151.method_48957(new class_1799(HELMET)));
        assertEquals(class_1269.field_5812, putOn(client, new class_1799(HELMET)).method_5467());
        class_310.method_1551().field_1687 = client.method_37908();
        client.method_5673(class_1304.field_6169, class_1799.field_8037);
    }

    @Test
    void aTrinketCannotBeEquippedByAnEntityThatCannotUseIt() {
        Trinket trinket = new Trinket() {
        };
        class_1799 helmet = new class_1799(HELMET);
        Game.stats(client, 0, 0, 2, 0, 0, 0);
        assertFalse(trinket.canEquip(helmet, new SlotReference(0), client));
        // Another player with dexterity 2 may still equip the trinket, so this check is made only
        // for the client player.
        assertTrue(trinket.canEquip(helmet, new SlotReference(0), Game.stats(new class_1657(null), 0, 0, 2, 0, 0, 0)));
        Game.stats(client, 0, 0, 3, 0, 0, 0);
        assertTrue(trinket.canEquip(helmet, new SlotReference(0), client));
    }
}
