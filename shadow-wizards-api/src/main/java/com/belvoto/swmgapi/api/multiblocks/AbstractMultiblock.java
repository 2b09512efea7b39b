/*
 * Base block for a structure made of several cells of one block type, where each cell's state
 * stores FACING and its index from the subclass's integer property. With size = multiBlockSize()
 * and perLayer = size[0]*size[2], index i sits i % size[0] cells to the clockwise side of the
 * facing, (i % perLayer) / size[0] cells along it and i / perLayer cells up. method_9605 checks
 * that the cells are free, method_9567 then fills cells 1 onward, getBlockWithEntity reverses the
 * formula from any cell, and method_9576 uses it to clear the structure. Only index 0 uses the
 * subclass's render type and owns the block entity.
 */
package com.belvoto.swmgapi.api.multiblocks;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3619;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("deprecation")
public abstract class AbstractMultiblock extends class_2237{
    public static final class_2753 FACING = class_2741.field_12525;

    /**
     * position becomes the index in the default state, which method_9605 places and method_9567
     * counts from, so 0 makes the placed block the origin.
     */
    public AbstractMultiblock(class_4970.class_2251 settings, int position) {
        super(settings.method_50012(class_3619.field_15972));
        this.method_9590(this.method_9595().method_11664().method_11657(this.getSizeProperty(), position));
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_1937 world = ctx.method_8045();
        // The facing is opposite the player's horizontal facing. The block beside the
        // clicked spot in that direction must be replaceable and inside the world border;
        // otherwise null cancels placement.
        // So must the place of each other part, laid out as onPlaced lays them.
        class_2350 direction = ctx.method_8042().method_10153();
        class_2338 posDir = ctx.method_8037().method_10093(direction);
        // Tests cells 1 onward in the same layout as method_9567; index 0 is the clicked position
        // itself. Example with size {2,1,2}: one cell sideways, one ahead, one diagonally ahead.
        for (int i = 1; i < this.getWidth() * this.getHeight(); i++) {
            class_2338 partPos = ctx.method_8037().method_10079(direction.method_10160(), i % multiBlockSize()[0]).method_10079(direction, i % getWidth() / multiBlockSize()[0]).method_10086(i / getWidth());
            if(!world.method_8320(partPos).method_26166(ctx) || !world.method_8621().method_11952(partPos)) return null;
        }
        // Also requires the cell one step along the facing to be free, even when the depth is 1
        // and no part goes there.
        return  world.method_8320(posDir).method_26166(ctx) && world.method_8621().method_11952(posDir) ? this.method_9564().method_11657(FACING, direction) : null;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Runs while the superclass constructor builds the state list, before subclass fields are
        // set, so getSizeProperty must not depend on instance fields.
        super.method_9515(builder);
        builder.method_11667(FACING, this.getSizeProperty());
    }

    @Deprecated
    @Override
    public class_2464 method_9604(class_2680 state) {
        // Cells other than the origin all return the same fixed render type.
        if(this.getPosition(state) == 0)
            return this.getRenderType();
        else return class_2464.field_11455;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Only the origin gets a block entity; getBlockWithEntity leads every other cell back to
        // it.
        if(this.getPosition(state) == 0)
            return this.getBlockEntity(pos,state);
        else return null;
    }

    public abstract class_2464 getRenderType();

    public abstract MultiBlockTileEntity getBlockEntity(class_2338 pos, class_2680 state);

    /**
     * Needs at least three positive entries: [0] cells sideways, [1] layers, [2] cells along the
     * facing; the index math divides by [0] and by [0]*[2].
     */
    public abstract Integer[] multiBlockSize();

    public abstract class_265 shape(class_2680 state);

    /**
     * Its range must cover 0 to size[0]*size[1]*size[2]-1, since method_9567 sets each of those
     * values.
     */
    public abstract class_2758 getSizeProperty();

    private int getHeight(){
        return multiBlockSize()[1];
    }

    private int getWidth(){
        return multiBlockSize()[0] * multiBlockSize()[2];
    }

    public int getPosition(class_2680 state){
        return state.method_11654(this.getSizeProperty());
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // zOffset steps each time the sideways column wraps to 0 and resets at each new layer,
        // where yOffset steps. Example with size {2,2,2}: i=3 goes 1 sideways and 1 ahead; i=4
        // goes only 1 up.
        int zOffset = 0;
        int yOffset = 0;
        // Fill the remaining parts of the structure, layer by layer
        for (int i = 1; i < this.getWidth() * this.getHeight(); i++) {
            class_2350 facing = state.method_11654(class_2741.field_12525);
            // Counts from the placed state's index, so it equals i only when that block is index
            // 0.
            int side = this.getPosition(state) + i;
            class_2338 offsetPos =  pos.method_10079(facing.method_10160(),(i % this.multiBlockSize()[0]));
            if(((i % multiBlockSize()[0]) == 0)){
                zOffset++;
            }
            if(((i % getWidth()) == 0)){
                yOffset++;
                zOffset = 0;
            }
            if(zOffset > 0){
                offsetPos =  offsetPos.method_10079(facing, zOffset);
            }
            offsetPos =  offsetPos.method_10086(yOffset);
            world.method_8501(offsetPos, this.method_9564().method_11657(FACING, state.method_11654(FACING)).method_11657(this.getSizeProperty(), side));
        }
    }

    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        class_2338 usePos = this.getBlockWithEntity(world, state, pos);
        // With the origin gone, there is nothing to clear from, and only this part breaks.
        if(usePos == null) {
            super.method_9576(world, pos, state, player);
            return;
        }
        // The loop below starts at index 1, so when a non-origin cell breaks, the origin is
        // cleared here.
        if(this.getPosition(state) != 0)
            world.method_8501(usePos, class_2246.field_10124.method_9564());
        int zOffset = 0;
        int yOffset = 0;
        // Same layout as method_9567, measured from the origin; this also clears the broken cell
        // before the parent's break handling runs.
        for (int i = 1; i < getWidth() * getHeight(); i++) {
            class_2350 facing = state.method_11654(class_2741.field_12525);
            class_2338 offsetPos = usePos.method_10079(facing.method_10160(), (i % multiBlockSize()[0]));
            if((i % multiBlockSize()[0]) == 0){
                zOffset++;
            }

            if((i % getWidth()) == 0){
                yOffset++;
                zOffset = 0;
            }
            if(zOffset > 0){
                offsetPos = offsetPos.method_10079(facing, zOffset);
            }
            offsetPos =  offsetPos.method_10086(yOffset);
            world.method_8501(offsetPos,class_2246.field_10124.method_9564());
        }
        super.method_9576(world, pos, state, player);
    }

    // Walks back from a part of the structure to its origin block, which holds the block entity
    public class_2338 getBlockWithEntity(class_1937 world, class_2680 state, class_2338 pos){
        if(this.getPosition(state) == 0) return pos;

        class_2338 offsetPos = pos;
        class_2350 facing = state.method_11654(class_2741.field_12525);

        // Undoes the layout: down by the layer, back p / size[0] along the facing, back sideways,
        // then forward layer * size[2], for a net depth of (p % perLayer) / size[0]. Example with
        // size {2,2,2} and index 7: down 1, back 3, sideways back 1, forward 2, so one back in
        // all.
        int height = this.getPosition(state) / this.getWidth();
        offsetPos =  offsetPos.method_10087(height);

        int width = this.getPosition(state) / multiBlockSize()[0];
        offsetPos = offsetPos.method_10079(facing, -width);

        offsetPos = offsetPos.method_10079(facing.method_10160(), -(this.getPosition(state) % multiBlockSize()[0]));
        if(height > 0){
            offsetPos = offsetPos.method_10079(facing.method_10153(), -height * multiBlockSize()[2]);
        }

        class_2680 newState = world.method_8320(offsetPos);

        // Null unless that cell holds a multiblock at index 0, so a structure whose origin is gone
        // yields null.
        return newState.method_26204() instanceof AbstractMultiblock && newState.method_11654(this.getSizeProperty()) == 0 ? offsetPos:null;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Every cell takes its outline from shape(state), so subclasses can vary it by index.
        return shape(state);
    }
}
