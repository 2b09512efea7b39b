// Stand-in for PlayerEX's PlayerEXAttributes: the six player stats.
package com.bibireden.playerex.api.attribute;

import net.minecraft.class_1320;

public final class PlayerEXAttributes {
    public static final class_1320 BODY = new class_1320("playerex.attribute.body", 0);
    public static final class_1320 FAITH = new class_1320("playerex.attribute.faith", 0);
    public static final class_1320 DEXTERITY = new class_1320("playerex.attribute.dexterity", 0);
    public static final class_1320 INTELLIGENCE = new class_1320("playerex.attribute.intelligence", 0);
    public static final class_1320 OCCULT = new class_1320("playerex.attribute.occult", 0);
    public static final class_1320 WISDOM = new class_1320("playerex.attribute.wisdom", 0);
}
