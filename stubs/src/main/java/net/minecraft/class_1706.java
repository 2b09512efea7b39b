// Stand-in for Minecraft's AnvilScreenHandler: the output is the left stack with the right stack's enchantments, or empty when that changes nothing.
package net.minecraft;

import java.util.Map;

public class class_1706 extends class_4861 {
    /** levelCost */
    private final class_3915 field_7770 = new class_3915();

    public class_1706(int syncId, class_1661 playerInventory) {
        super(null, syncId, playerInventory, null);
    }

    @Override
    public void method_24928() {
        class_1799 result = class_1799.field_8037;
        Map<class_1887, Integer> enchantments = class_1890.method_8222(field_22480.method_5438(1));
        if (!field_22480.method_5438(0).method_7960() && !enchantments.isEmpty()) {
            result = field_22480.method_5438(0).method_7972();
            enchantments.forEach(result::method_7978);
        }
        field_22479.method_5447(0, result);
    }
}
