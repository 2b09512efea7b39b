/*
 * Multiblock block entity that also keeps a fixed-size list of item stacks, sized at construction,
 * and exposes it as an inventory. The stacks are written to and read from NBT ahead of the
 * parent's data. method_5447 calls sync after each set, and removeItem swaps one held item into a
 * slot while handing the old contents to the player. method_5443 returns false.
 */
package com.belvoto.swmgapi.api.multiblocks;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class MultiBlockTileEntityWithInventory extends MultiBlockTileEntity implements class_1263 {
    private class_2371<class_1799> inventory;

    public MultiBlockTileEntityWithInventory(class_2591<?> type, class_2338 pos, class_2680 state, int inventorySize) {
        super(type, pos, state);
        // Every slot starts as the empty stack.
        inventory = class_2371.method_10213(inventorySize, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    public boolean method_5442() {
        return inventory.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return class_1262.method_5430(inventory, slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(inventory, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.set(slot, stack);
        // Only this setter syncs; method_5434, method_5441 and method_5448 change the list without
        // it.
        this.sync();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return false;
    }

    @Override
    public void method_5448() {
        inventory.clear();
    }

    /**
     * Scans down from the second-to-last slot, so the last slot is never returned; -1 when all are
     * empty. Example: size 4 with slots 0 and 1 filled gives 1.
     */
    public int getFirstFullSlot() {
        int bound = inventory.size() - 2;
        for (int i = bound; i >= 0; i--) {
            if(!inventory.get(i).method_7960())
                return i;
        }
        return -1;
    }

    /**
     * Returns the lowest empty index, skipping the last slot, or -1 when slots 0 to size-2 are all
     * filled.
     */
    public int getLastEmptySlot() {
        int bound = inventory.size() - 1;
        for (int i = 0; i < bound; i++) {
            if(inventory.get(i).method_7960())
                return i;
        }
        return -1;
    }

    /**
     * firstFullSlot must be a valid index, not the -1 the slot finders can return.
     */
    public void removeItem(class_1799 stack, int firstFullSlot, class_1268 hand, class_1657 player) {
        class_1799 copy = stack.method_7972();
        copy.method_7939(1);

        // Plays the sound at the block entity's position with no player excluded.
        this.field_11863.method_8396(null, this.field_11867, class_3417.field_29191, class_3419.field_15245, 1.0f, 1.0f);
        // The slot's old contents go to the player before being overwritten, so nothing is lost.
        // One copy of the held item then takes the slot.
        // When the player's inventory is full, the old contents drop where the player stands.
        class_1799 oldStack = this.method_5438(firstFullSlot).method_7972();
        if(!player.method_7270(oldStack)) player.method_7328(oldStack, false);
        this.method_5447(firstFullSlot, copy);

        // Damages the held stack by 1 rather than shrinking it; the callback plays the break
        // effect for that hand if the stack breaks.
        stack.method_7956(1, player, (stackUser) -> stackUser.method_20236(hand));
    }

    /**
     * Fixed slot 3, so the inventory needs at least four slots.
     */
    public class_1799 getReturnItem() {
        return inventory.get(3);
    }

    public int getItemsSize() {
        return inventory.size();
    }

    @Override
    public void method_11007(class_2487 nbt) {
        class_1262.method_5426(nbt, inventory);
        super.method_11007(nbt);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        // Clearing first matters because the read fills only the slots present in the tag; any
        // other slot would keep its old stack.
        inventory.clear();
        class_1262.method_5429(nbt, inventory);
        super.method_11014(nbt);
    }
}
