package com.belvoto.swmgapi.api.multiblocks;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;

public abstract class SyncableBlockEntity extends class_2586 {
    /**
     * Set by method_5431 and cleared by tryUpdateComparators, so the update runs once per change.
     */
    private boolean updateComparators;

    public SyncableBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public class_2596<class_2602> method_38235() {
        return (class_2596<class_2602>) class_2622.method_38585(this);
    }


    /**
     * The initial client data is whatever toClientTag writes, which by default is the full saved
     * tag.
     */
    public class_2487 method_16887() {
        return this.toClientTag(new class_2487());
    }

    //use this to save stuff
    @Override
    public void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
    }

    //use this to load stuff
    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
    }

    //use the sync method if the entire object needs to be reloaded
    public void sync() {
        this.method_5431();
        softSync();
    }

    //use the softSync method only call this if your rendering fields change, fields used by server code should not need to
    //be synchronized with the client.

    public void softSync() {
        // Requires field_11863 to be non-null. The same state is passed as both old and new, with
        // flag 2.
        this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 2);
    }

    //use this to describe the desired tag to send to the client.
    public class_2487 toClientTag(class_2487 nbt) {
        this.method_11007(nbt);
        return nbt;
    }

    public void method_5431() {
        // When field_11863 is null the call is ignored, including the comparator flag.
        if (this.field_11863 != null) {
            this.field_11863.method_8524(this.field_11867);
            this.updateComparators = true;
            class_2586.method_31663(this.field_11863, this.field_11867, this.method_11010());
        }

    }

    /**
     * Acts only after method_5431 has set the flag, then clears it.
     */
    public void tryUpdateComparators() {
        if (this.updateComparators) {
            this.field_11863.method_8455(this.field_11867, this.method_11010().method_26204());
            this.updateComparators = false;
        }

    }
}
