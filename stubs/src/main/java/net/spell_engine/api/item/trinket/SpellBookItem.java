// Stand-in for Spell Engine's SpellBookItem.
package net.spell_engine.api.item.trinket;

import net.minecraft.class_1792;

public class SpellBookItem extends class_1792 {
    public SpellBookItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
