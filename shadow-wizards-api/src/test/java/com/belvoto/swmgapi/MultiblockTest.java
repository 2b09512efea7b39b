/*
 * Tests AbstractMultiblock and MultiBlockTileEntityWithInventory through a Machine subclass. Each
 * Machine is placed into a fresh class_1937 by a player using the machine's block item at ORIGIN.
 * The part helper maps a part index to the position it should occupy, so tests can walk every part
 * and check its state, entity and shape. The world records calls in its events list, which the
 * sync test clears and then matches call by call. Only part 0 carries the five-slot block entity,
 * and every part leads back to ORIGIN.
 */
package com.belvoto.swmgapi;

import com.belvoto.swmgapi.api.multiblocks.AbstractMultiblock;
import com.belvoto.swmgapi.api.multiblocks.MultiBlockTileEntity;
import com.belvoto.swmgapi.api.multiblocks.MultiBlockTileEntityWithInventory;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.IntStream;

import static org.junit.jupiter.api.Assertions.*;

/** A multiblock as another mod writes one, its part 0 holding an inventory of five slots. */
class MultiblockTest {
    /**
     * Part indexes 0 to 27, so a machine can have at most 28 parts; the tested sizes need 8 and 6.
     */
    static final class_2758 PART = class_2758.method_11867("part", 0, 27);
    /**
     * One shared instance, so assertSame proves every part returns exactly what shape gives.
     */
    static final class_265 SHAPE = new class_265();
    static final class_2338 ORIGIN = new class_2338(0, 64, -2);

    static class Machine extends AbstractMultiblock {
        /**
         * Read by part as size[0] across, size[2] along the facing and size[1] as the number of
         * layers; the test counts parts as their product.
         */
        final Integer[] size;

        Machine(Integer... size) {
            super(class_4970.class_2251.method_9637(), 0);
            this.size = size;
        }

        /**
         * Part 0 is expected to report this render type and every other part field_11455.
         */
        public class_2464 getRenderType() {
            return class_2464.field_11458;
        }

        public MultiBlockTileEntity getBlockEntity(class_2338 pos, class_2680 state) {
            // Every position asks for a five-slot entity here, yet the test expects only part 0 to
            // hold one.
            return new MultiBlockTileEntityWithInventory(null, pos, state, 5);
        }

        public Integer[] multiBlockSize() {
            return size;
        }

        public class_265 shape(class_2680 state) {
            return SHAPE;
        }

        public class_2758 getSizeProperty() {
            return PART;
        }
    }

    /** A player with the yaw, 0 facing south, places the machine at ORIGIN. */
    static class_1269 place(class_1937 world, Machine machine, float yaw) {
        // A new player per placement, so yaw and held stack never carry over between placements.
        class_3222 player = new class_3222(world);
        player.method_36456(yaw);
        player.method_6122(class_1268.field_5808, new class_1799(new class_1747(machine, new class_1792.class_1793())));
        return player.method_5998(class_1268.field_5808).method_7981(new class_1838(player, class_1268.field_5808, new class_3965(class_2350.field_11036, ORIGIN)));
    }

    /** Part p lies p % size[0] across (west), then along the facing (north), then up. */
    static class_2338 part(Machine machine, int p) {
        // For size 3,1,2: across is 3 and layer is 6, so p=4 gives 4%3=1 west, 4%6/3=1 north and
        // 4/6=0 up. For 2,2,2, layer is 4 and p=5 gives 1 west, 0 north, 1 up.
        int across = machine.size[0], layer = across * machine.size[2];
        return ORIGIN.method_10079(class_2350.field_11039, p % across).method_10079(class_2350.field_11043, p % layer / across).method_10086(p / layer);
    }

    @Test
    void placingPartZeroFillsTheStructureAndBreakingAPartClearsIt() throws Exception {
        Game.start();
        // A cube and a machine three across, one high and two deep, so across and along differ.
        for (Machine machine : List.of(new Machine(2, 2, 2), new Machine(3, 1, 2))) {
            class_1937 world = new class_1937();
            // With yaw 0 every part is expected to face field_11043, the direction part walks
            // along.
            assertEquals(class_1269.field_5812, place(world, machine, 0));
            int parts = machine.size[0] * machine.size[1] * machine.size[2];
            for (int p = 0; p < parts; p++) {
                class_2680 state = world.method_8320(part(machine, p));
                assertEquals(List.of(machine, p, class_2350.field_11043), List.of(state.method_26204(), state.method_11654(PART), state.method_11654(AbstractMultiblock.FACING)));
                // Every part, part 0 included, must resolve back to ORIGIN.
                assertEquals(ORIGIN, machine.getBlockWithEntity(world, state, part(machine, p)));
                assertEquals(p == 0 ? class_2464.field_11458 : class_2464.field_11455, machine.method_9604(state));
                assertEquals(p == 0, world.method_8321(part(machine, p)) instanceof MultiBlockTileEntityWithInventory);
                assertSame(SHAPE, machine.method_9530(state, world, part(machine, p), null));
            }
            class_2680 last = world.method_8320(part(machine, parts - 1));
            // Breaking the last part, not part 0, must still clear the whole structure.
            machine.method_9576(world, part(machine, parts - 1), last, null);
            for (int p = 0; p < parts; p++) assertTrue(world.method_8320(part(machine, p)).method_26215());
            // A second break, after every part is air, must run without throwing.
            machine.method_9576(world, part(machine, parts - 1), last, null);
        }
    }

    @Test
    void nothingIsPlacedWhereAPartCannotGo() {
        class_1937 blocked = new class_1937();
        // One step north of ORIGIN is where part 2 of a 2,2,2 machine goes (2%2=0 west, 2%4/2=1
        // north, 0 up).
        blocked.method_8501(ORIGIN.method_10093(class_2350.field_11043), class_2246.field_10085.method_9564());
        class_1937 bordered = new class_1937();
        bordered.method_8621().method_11969(4);
        class_1937 stacked = new class_1937();
        // One step above ORIGIN is part 4's place (4%2=0, 4%4/2=0, 4/4=1 up).
        stacked.method_8501(ORIGIN.method_10086(1), class_2246.field_10085.method_9564());
        for (class_1937 world : List.of(blocked, bordered, stacked)) {
            assertEquals(class_1269.field_5814, place(world, new Machine(2, 2, 2), 0));
            // ORIGIN stays air, so a refused placement leaves not even part 0 behind.
            assertTrue(world.method_8320(ORIGIN).method_26215());
        }
    }

    @Test
    void theBlockEntitySyncsAndItsInventoryTakesAndGivesItems() {
        class_1937 world = new class_1937();
        Machine machine = new Machine(1, 1, 1);
        place(world, machine, 90);
        MultiBlockTileEntityWithInventory inventory = (MultiBlockTileEntityWithInventory) world.method_8321(ORIGIN);
        class_2680 state = world.method_8320(ORIGIN);
        assertEquals(class_2350.field_11034, state.method_11654(AbstractMultiblock.FACING));
        // Cleared so only the events of the sync and the two comparator updates are matched.
        world.events.clear();
        inventory.sync();
        inventory.tryUpdateComparators();
        inventory.tryUpdateComparators();
        // Five events from three calls in this exact order; updateListeners gets the same state as
        // old and new, with flag 2.
        assertEquals(List.of(List.of("markDirty", ORIGIN), List.of("markDirty", ORIGIN), List.of("updateComparators", ORIGIN, machine),
                List.of("updateListeners", ORIGIN, state, state, 2), List.of("updateComparators", ORIGIN, machine)), world.events);

        class_1792 gem = Game.item("test:gem");
        class_1799 gems = new class_1799(gem);
        gems.method_7939(5);
        inventory.method_5447(1, gems);
        inventory.method_5447(4, new class_1799(gem));
        // Slots 0, 2 and 3 are empty, slot 1 holds five gems and slot 4 one; for this layout the
        // two lookups give 1 and 0.
        assertEquals(List.of(1, 0), List.of(inventory.getFirstFullSlot(), inventory.getLastEmptySlot()));
        class_2487 nbt = new class_2487();
        // Snapshot with five gems in slot 1 and one in slot 4, compared with the entity's packet
        // next and read back at the end.
        inventory.method_11007(nbt);
        assertEquals(nbt, ((class_2622) inventory.method_38235()).method_11457());
        // Taking 2 from slot 1's five leaves 3; method_5441 then empties slot 4 and returns its
        // single gem.
        assertEquals(2, inventory.method_5434(1, 2).method_7947());
        assertEquals(List.of(3, 1), List.of(inventory.method_5438(1).method_7947(), inventory.method_5441(4).method_7947()));
        assertTrue(inventory.method_5438(4).method_7960());

        class_3222 player = new class_3222(world);
        class_1799 chisel = new class_1799(Game.item("test:chisel", new class_1792(new class_1792.class_1793().method_7895(9))));
        inventory.removeItem(chisel, 1, class_1268.field_5808, player);
        assertTrue(world.events.contains(List.of("playSound", ORIGIN, class_3417.field_29191, class_3419.field_15245)));
        // The player's first main slot must end with the 3 gems that were left in slot 1.
        assertEquals(List.of(3, chisel.method_7909(), 1), List.of(player.method_31548().field_7547.get(0).method_7947(), inventory.method_5438(1).method_7909(), chisel.method_7919()));
        // With every main slot holding a gem, the second removal must leave an entity in the world
        // carrying the chisel's item.
        player.method_31548().field_7547.replaceAll(stack -> new class_1799(gem));
        inventory.removeItem(chisel, 1, class_1268.field_5808, player);
        assertSame(chisel.method_7909(), ((class_1542) world.method_27909().iterator().next()).method_6983().method_7909());

        inventory.method_5447(2, new class_1799(gem));
        inventory.method_11014(nbt);
        // Slot 2 was filled after the snapshot, so reading it back clears it and restores 5 in
        // slot 1 and 1 in slot 4.
        assertEquals(List.of(0, 5, 0, 0, 1), IntStream.range(0, 5).mapToObj(slot -> inventory.method_5438(slot).method_7960() ? 0 : inventory.method_5438(slot).method_7947()).toList());
    }
}
