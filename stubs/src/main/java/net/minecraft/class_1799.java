// Stand-in for Minecraft's ItemStack: an item, a count, damage and enchantments.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Unlike Minecraft, no creative-mode, client-side or Unbreaking check is made before the damage is
 * added.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);

    private final class_1792 item;
    private int count = 1;
    private int damage;
    final Map<class_1887, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    /** getDamage */
    public int method_7919() {
        return damage;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item);
        copy.count = count;
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    /** split: takes up to amount items off this stack into a new one. */
    public class_1799 method_7971(int amount) {
        class_1799 part = method_7972();
        part.count = Math.min(amount, count);
        count -= part.count;
        return part;
    }

    /** damage: a damageable stack that reaches its item's max damage breaks and loses one item. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (item.maxDamage > 0 && (damage += amount) >= item.maxDamage) {
            breakCallback.accept(entity);
            count--;
            damage = 0;
        }
    }

    /** addEnchantment */
    public void method_7978(class_1887 enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public Multimap<class_1320, class_1322> method_7926(class_1304 slot) {
        // Minecraft first looks at the stack's own attribute-modifier NBT; this stub asks the item
        // only.
        return method_7960() ? ImmutableMultimap.of() : item.method_7844(slot);
    }

    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return item.method_7836(world, user, hand);
    }

    public class_1269 method_7981(class_1838 context) {
        return item.method_7884(context);
    }

    public class_1269 method_7920(class_1657 user, class_1309 entity, class_1268 hand) {
        return item.method_7847(this, user, entity, hand);
    }

    /** onClicked: a plain item takes no click of another stack on it. */
    public boolean method_31576(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        // Always false here, whereas Minecraft passes the click on to the item.
        return false;
    }

    /** getTooltip: the item's id as its name. */
    public List<class_2561> method_7950(class_1657 player, class_1836 context) {
        List<class_2561> tooltip = new ArrayList<>();
        tooltip.add(class_2561.method_43470(String.valueOf(class_7923.field_41178.method_10221(item))));
        return tooltip;
    }

    /** writeNbt: the item's id and the count. */
    public class_2487 method_7953(class_2487 nbt) {
        nbt.put("id", String.valueOf(class_7923.field_41178.method_10221(item)));
        // Count is written as an int, not the byte Minecraft writes, and damage and enchantments
        // are not written at all.
        nbt.put("Count", count);
        return nbt;
    }

    /** fromNbt */
    public static class_1799 method_7915(class_2487 nbt) {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_12829((String) nbt.get("id"))));
        stack.count = (int) nbt.get("Count");
        return stack;
    }
}
