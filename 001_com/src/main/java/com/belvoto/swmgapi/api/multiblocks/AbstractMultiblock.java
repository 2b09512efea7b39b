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
import net.minecraft.class_2769;
import net.minecraft.class_3619;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * A structure made of many blocks of this type. Each block stores its index in MULTIBLOCK_SIZE;
 * index 0 is the anchor, which alone renders and holds the block entity.
 */
public abstract class AbstractMultiblock extends class_2237{
    public static final class_2753 FACING = class_2741.field_12525;
    /**
     * Indices run from 0 to 27, so multiBlockSize()[0] * [1] * [2] must not exceed 28. For
     * example, 3×3×3 = 27 fits.
     */
    public static final class_2758 MULTIBLOCK_SIZE = class_2758.method_11867("position", 0, 27);

    /**
     * position becomes the default index of the block's state.
     */
    public AbstractMultiblock(class_4970.class_2251 settings, int position) {
        super(settings.method_50012(class_3619.field_15972));
        this.method_9590(this.method_9595().method_11664().method_11657(MULTIBLOCK_SIZE, position));
    }

    public abstract class_2464 getRenderType();


    public abstract MultiBlockTileEntity getBlockEntity(class_2338 pos, class_2680 state);

    /**
     * [0] is the count across, [1] is the height, and [2] is the depth along facing.
     */
    public abstract Integer[] multiBlockSize();

    public abstract class_265 shape(class_2680 state);

    private int getHeight()
    {
        return multiBlockSize()[1];
    }

    private int getWidth()
    {
        // Blocks per horizontal layer, e.g. a size of {3,2,2} gives 6.
        return multiBlockSize()[0] * multiBlockSize()[2];
    }

    public int getPosition(class_2680 state)
    {
        return state.method_11654(MULTIBLOCK_SIZE);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_1937 world = ctx.method_8045();
        class_2350 direction = ctx.method_8042().method_10153();
        class_2338 pos = ctx.method_8037().method_10093(direction);
        // Returning null cancels placement.
        return world.method_8320(pos).method_26166(ctx) && world.method_8621().method_11952(pos) ? this.method_9564().method_11657(FACING, direction) : null;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(new class_2769[]{FACING, MULTIBLOCK_SIZE});
    }

    @Deprecated
    public class_2464 method_9604(class_2680 state) {
        return this.getPosition(state) == 0 ? this.getRenderType() : class_2464.field_11455;
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return this.getPosition(state) == 0 ? this.getBlockEntity(pos, state) : null;
    }

    /**
     * Fills the rest of the structure around the placed block. Index i steps across first (i %
     * size[0]), moves one row along facing every size[0] blocks, and moves up one layer every
     * getWidth() blocks, resetting the row. Example with size {2,2,2}: i=3 is one across and one
     * forward, and i=5 is one across and one layer up.
     */
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        int zOffset = 0;
        int yOffset = 0;

        for(int i = 1; i < getWidth() * getHeight(); ++i) {
            class_2350 facing = state.method_11654(class_2741.field_12525);
            // Each filled block stores the placed block's own index plus i.
            int side = this.getPosition(state) + i;
            class_2338 offsetPos = pos.method_10079(facing.method_10160(), i % this.multiBlockSize()[0]);
            if (i % this.multiBlockSize()[0] == 0) {
                ++zOffset;
            }
            if (i % this.getWidth() == 0) {
                ++yOffset;
                zOffset = 0;
            }

            if (zOffset > 0) {
                offsetPos = offsetPos.method_10079(facing, zOffset);
            }

            offsetPos = offsetPos.method_10086(yOffset);
            world.method_8501(offsetPos, this.method_9564().method_11657(FACING, state.method_11654(FACING)).method_11657(MULTIBLOCK_SIZE, side));
        }

    }

    //breaking
    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // For a part that is not the anchor, usePos is the anchor found by reversing the offsets.
        class_2338 usePos = this.getBlockWithEntity(world, state, pos);
        if (this.getPosition(state) != 0) {
            world.method_8501(usePos, (class_2680) class_2246.field_10124.method_9564());
        }

            int zOffset = 0;
            int yOffset = 0;

            // Walks the same offsets as the fill, but from usePos, so breaking any part clears the
            // whole structure.
            for(int i = 1; i < this.getWidth() * this.getHeight(); ++i) {
                class_2350 facing = state.method_11654(class_2741.field_12525);
                class_2338 offsetPos = usePos.method_10079(facing.method_10160(), i % this.multiBlockSize()[0]);
                if (i % this.multiBlockSize()[0] == 0) {
                    ++zOffset;
                }

                if (i % this.getWidth() == 0) {
                    ++yOffset;
                    zOffset = 0;
                }

                if (zOffset > 0) {
                    offsetPos = offsetPos.method_10079(facing, zOffset);
                }

                offsetPos = offsetPos.method_10086(yOffset);
                world.method_8501(offsetPos, (class_2680) class_2246.field_10124.method_9564());
            }

        super.method_9576(world, pos, state, player);
    }

    /**
     * Reverses the fill offsets from the stored index. Returns null when the computed spot is not
     * an index-0 multiblock.
     */
    public class_2338 getBlockWithEntity(class_1937 world, class_2680 state, class_2338 pos) {
        if (this.getPosition(state) == 0) {
            return pos;
        } else {
            class_2338 offsetPos = pos;
            class_2350 facing = (class_2350)state.method_11654(class_2741.field_12525);
            int height = this.getPosition(state) / this.getWidth();
            offsetPos = offsetPos.method_10087(height);
            // index / size[0] counts rows across all layers; the step below adds back height *
            // size[2] rows. Example with size {2,2,2} and index 5: down 1, back 2 then forward 2,
            // across -1.
            int width = this.getPosition(state) / this.multiBlockSize()[0];
            offsetPos = offsetPos.method_10079(facing, -width);
            offsetPos = offsetPos.method_10079(facing.method_10160(), -(this.getPosition(state) % this.multiBlockSize()[0]));
            if (height > 0) {
                offsetPos = offsetPos.method_10079(facing.method_10153(), -height * this.multiBlockSize()[2]);
            }

            class_2680 newState = world.method_8320(offsetPos);
            return newState.method_26204() instanceof AbstractMultiblock && (Integer)newState.method_11654(MULTIBLOCK_SIZE) == 0 ? offsetPos : null;
        }
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return this.shape(state);
    }

}
