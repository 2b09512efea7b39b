// Stand-in for Minecraft's AbstractBlock: settings and the block behaviour that the code overrides or calls.
package net.minecraft;

public abstract class class_4970 {
    final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /** getOutlineShape: a full cube. */
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_265.FULL_CUBE;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    /** onUse */
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** onBlockAdded */
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    public static class class_2251 {
        boolean replaceable;
        /**
         * Null until set here; Minecraft's settings start at the normal piston behavior.
         */
        class_3619 pistonBehavior;

        /** create */
        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_50012(class_3619 pistonBehavior) {
            this.pistonBehavior = pistonBehavior;
            return this;
        }

        /** replaceable */
        public class_2251 method_51371() {
            replaceable = true;
            return this;
        }
    }
}
