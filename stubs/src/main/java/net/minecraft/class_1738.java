// Stand-in for Minecraft's ArmorItem: armour of a material for one slot, put on by using it.
package net.minecraft;

public class class_1738 extends class_1792 implements class_5151 {
    private final class_1740 material;
    private final class_1304 slot;

    public class_1738(class_1740 material, class_1304 slot, class_1793 settings) {
        super(settings);
        this.material = material;
        this.slot = slot;
    }

    public class_1740 method_7686() {
        return material;
    }

    @Override
    public class_1304 method_7685() {
        return slot;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return method_48576(this, world, user, hand);
    }
}
