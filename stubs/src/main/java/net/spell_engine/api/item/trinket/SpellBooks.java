// Stand-in for Spell Engine's SpellBooks: the spell books created through it, in the item registry.
package net.spell_engine.api.item.trinket;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SpellBooks {
    private static final List<SpellBookItem> ALL = new ArrayList<>();

    /** A spell book for the spell pool, registered as an item under the pool's id. */
    public static SpellBookItem create(class_2960 poolId) {
        SpellBookItem book = class_2378.method_10230(class_7923.field_41178, poolId, new SpellBookItem(new class_1792.class_1793()));
        ALL.add(book);
        return book;
    }

    /** The books, by id. */
    public static List<SpellBookItem> sorted() {
        return ALL.stream().sorted(Comparator.comparing(book -> class_7923.field_41178.method_10221(book).toString())).toList();
    }
}
