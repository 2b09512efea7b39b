// Stand-in for Minecraft's ForgingScreenHandler: two input slots whose change updates the output slot.
package net.minecraft;

public abstract class class_4861 {
    public final class_1731 field_22479 = new class_1731();
    public final class_1263 field_22480 = new class_1277(2) {
        @Override
        public void method_5431() {
            method_24928();
        }
    };

    public class_4861(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
    }

    public abstract void method_24928();
}
