/*
 * Tests use of a block whose item, test:altar, needs faith 5, through both the client and the
 * server interaction managers. start places the altar at POS in both worlds, and ALTAR counts how
 * often its use handler runs. ALTAR is one shared instance, so tests that bump uses reset it to 0.
 */
package com.belvoto.swmgapi;

import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Using a block whose item the player cannot use, on the client and on the server. */
class InteractionManagerMixinTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    static final class_3965 HIT = new class_3965(class_2350.field_11036, POS);
    static final Altar ALTAR = new Altar();
    static final class_1747 ALTAR_ITEM = Game.item("test:altar", new class_1747(ALTAR, new class_1792.class_1793()));
    static final class_1747 STONE = Game.item("free:stone", new class_1747(new class_2248(class_4970.class_2251.method_9637()), new class_1792.class_1793()));
    static class_3222 player;
    static class_746 client;

    /** A block that counts its own uses. */
    static class Altar extends class_2248 {
        /**
         * Bumped on each call of method_9534, which reports success every time.
         */
        int uses;

        Altar() {
            super(class_4970.class_2251.method_9637());
        }

        @Override
        public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
            uses++;
            return class_1269.field_5812;
        }
    }

    @BeforeAll
    static void start() throws Exception {
        player = Game.start();
        client = class_310.method_1551().field_1724;
        // free:stone has no entry, and neither does its namespace, so it is usable by anyone.
        Game.require("test:altar", 0, 5, 0, 0, 0, 0);
        player.method_37908().method_8501(POS, ALTAR.method_9564());
        client.method_37908().method_8501(POS, ALTAR.method_9564());
    }

    @Test
    void theClientCannotUseTheBlockUnlessHoldingABlockItem() {
        // Faith 4 with an empty hand: the click is refused and the altar's handler never runs.
        Game.stats(client, 0, 4, 0, 0, 0, 0);
        client.method_6122(class_1268.field_5808, class_1799.field_8037);
        assertEquals(class_1269.field_5814, new class_636().method_2896(client, class_1268.field_5808, HIT));
        assertEquals(0, ALTAR.uses);
        client.method_6122(class_1268.field_5808, new class_1799(STONE));
        // Holding a block item lets the click through, and the altar is used, so uses is 1 here.
        assertEquals(class_1269.field_5812, new class_636().method_2896(client, class_1268.field_5808, HIT));
        // Faith 5 meets the requirement, so even empty-handed the altar is used, bringing uses to
        // 2.
        Game.stats(client, 0, 5, 0, 0, 0, 0);
        client.method_6122(class_1268.field_5808, class_1799.field_8037);
        assertEquals(class_1269.field_5812, new class_636().method_2896(client, class_1268.field_5808, HIT));
        assertEquals(2, ALTAR.uses);
        ALTAR.uses = 0;
    }

    /**
     * Puts held in the main hand and runs the server-side use on HIT, the top face of the altar.
     */
    static class_1269 serverUse(class_1799 held) {
        player.method_6122(class_1268.field_5808, held);
        return player.field_13974.method_14262(player, player.method_37908(), held, class_1268.field_5808, HIT);
    }

    /** The held stones go on top of the altar, where there is air. */
    @Test
    void onTheServerOnlyTheHeldItemIsUsedOnTheBlockAndNotOnCooldown() {
        // With faith 4, each pass clears the air above the altar, and use returns field_5814 while
        // the stone is placed there instead. In survival the stack drops from 16 to 15; in
        // creative it stays at 15, so the same count holds in both passes.
        Game.stats(player, 0, 4, 0, 0, 0, 0);
        class_1799 stones = new class_1799(STONE);
        stones.method_7939(16);
        for (boolean creative : new boolean[]{false, true}) {
            player.method_31549().field_7477 = creative;
            player.method_37908().method_8501(POS.method_10086(1), class_2246.field_10124.method_9564());
            assertEquals(class_1269.field_5814, serverUse(stones));
            assertEquals(0, ALTAR.uses);
            assertEquals(15, stones.method_7947());
            assertSame(STONE, player.method_37908().method_8320(POS.method_10086(1)).method_26204().method_8389());
            // The last entry recorded by class_174.field_24478 has the stone stack as its third
            // value.
            List<List<Object>> triggered = class_174.field_24478.triggered;
            assertSame(STONE, ((class_1799) triggered.get(triggered.size() - 1).get(2)).method_7909());
        }
        player.method_37908().method_8501(POS.method_10086(1), class_2246.field_10124.method_9564());
        // With the stone on a 20 tick cooldown, the refused use places nothing above the altar.
        player.method_7357().method_7906(STONE, 20);
        assertEquals(class_1269.field_5814, serverUse(stones));
        assertTrue(player.method_37908().method_8320(POS.method_10086(1)).method_26215());
    }

    @Test
    void onTheServerAUsableBlockIsUsed() {
        // Faith 5 meets the altar's requirement, so its own use runs once and returns success.
        Game.stats(player, 0, 5, 0, 0, 0, 0);
        assertEquals(class_1269.field_5812, serverUse(new class_1799(STONE)));
        assertEquals(1, ALTAR.uses);
        ALTAR.uses = 0;
    }
}
