/*
 * Tests the lines added to the end of a tooltip when the client player lacks stats for an item.
 * start gives test:staff its own entry and the magic namespace a shared one, and tooltip reduces
 * each tooltip line to its text.
 */
package com.belvoto.swmgapi;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** The tooltip lists the stats the client player lacks. */
class ClientItemStackMixinTest {
    static final class_1792 STAFF = Game.item("test:staff");
    static final class_1792 ORB = Game.item("magic:orb");
    static class_746 client;

    @BeforeAll
    static void start() throws Exception {
        Game.start();
        client = class_310.method_1551().field_1724;
        // The staff needs faith 4 and occult 2, and nothing else.
        Game.require("test:staff", 0, 4, 0, 0, 2, 0);
        // magic:orb has no entry of its own, so this namespace entry is the one its check uses.
        MainShadowWizardsAPI.CONFIG.ITEM_CATEGORY_REQUERIMENTS.put("magic", new int[]{0, 0, 0, 7, 0, 0});
    }

    static List<String> tooltip(class_1792 item) {
        return new class_1799(item).method_7950(client, null).stream().map(class_2561::method_10851).toList();
    }

    @Test
    void theUnmetRequirementsEndTheTooltipOfAnUnusableItem() {
        Game.stats(client, 0, 1, 0, 0, 1, 0);
        // With faith 1 and occult 1, both stats are short, and each is listed by translation key
        // with the required value, in stat order; at exactly 4 and 2 only the name remains.
        assertEquals(List.of("test:staff", "You don't meet the requirements: ", "playerex.attribute.faith: 4", "playerex.attribute.occult: 2"), tooltip(STAFF));
        Game.stats(client, 0, 4, 0, 0, 2, 0);
        assertEquals(List.of("test:staff"), tooltip(STAFF));
    }

    @Test
    void anItemWithoutItsOwnRequirementShowsItsNamespaces() {
        Game.stats(client, 0, 0, 0, 6, 0, 0);
        // Intelligence 6 is one short of 7, so the namespace requirement is listed.
        assertEquals(List.of("magic:orb", "You don't meet the requirements: ", "playerex.attribute.intelligence: 7"), tooltip(ORB));
    }
}
