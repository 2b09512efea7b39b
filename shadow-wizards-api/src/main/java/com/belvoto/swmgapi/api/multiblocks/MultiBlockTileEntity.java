/*
 * Abstract base for multiblock entities; it adds no behavior and passes type, position and state
 * to SyncableBlockEntity.
 */
package com.belvoto.swmgapi.api.multiblocks;

import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public abstract class MultiBlockTileEntity extends SyncableBlockEntity {
    public MultiBlockTileEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }
}
