// Stand-in for Minecraft's PlayerEntity: inventory, abilities, cooldowns, sneaking, dropping items; PlayerEX gives every player its six attributes.
package net.minecraft;

import com.bibireden.playerex.api.attribute.PlayerEXAttributes;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796();
    private boolean sneaking;

    public class_1657(class_1937 world) {
        super(world, PlayerEXAttributes.BODY, PlayerEXAttributes.FAITH, PlayerEXAttributes.DEXTERITY,
                PlayerEXAttributes.INTELLIGENCE, PlayerEXAttributes.OCCULT, PlayerEXAttributes.WISDOM);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /** getAbilities */
    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    public boolean method_7270(class_1799 stack) {
        return inventory.method_7394(stack);
    }

    /** dropItem: the stack falls into the world where the player stands. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(method_37908(), x, y, z, stack);
        method_37908().method_8649(item);
        return item;
    }

    /** setSneaking */
    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** shouldCancelInteraction: sneaking. */
    public boolean method_21823() {
        return sneaking;
    }
}
