// Stand-in for Enchancement's EnchantingTableScreenHandler: which enchantments the table offers for a stack.
package moriyashiine.enchancement.common.screenhandlers;

import net.minecraft.class_1799;
import net.minecraft.class_1887;

public class EnchantingTableScreenHandler {
    public static boolean isEnchantmentAllowed(class_1887 enchantment, class_1799 stack) {
        return enchantment.method_8192(stack);
    }
}
