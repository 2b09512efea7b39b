// Stand-in for Minecraft's Equipment: an item worn in a slot, swapped with what is worn there on use.
package net.minecraft;

public interface class_5151 {
    /** getSlotType */
    class_1304 method_7685();

    default class_1271<class_1799> method_48576(class_1792 item, class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 held = user.method_5998(hand);
        class_1799 worn = user.method_6118(method_7685());
        user.method_5673(method_7685(), held.method_7972());
        user.method_6122(hand, worn.method_7972());
        return class_1271.method_22427(worn);
    }

    static class_5151 method_48957(class_1799 stack) {
        return stack.method_7909() instanceof class_5151 equipment ? equipment : null;
    }
}
