/*
 * Checks that SpellBooks.sorted lists the created books in alphabetical order of their ids. Once a
 * book's full id string is added to the config's banned list, that book is left out.
 */
package com.belvoto.swmgapi;

import net.minecraft.class_2960;
import net.spell_engine.api.item.trinket.SpellBookItem;
import net.spell_engine.api.item.trinket.SpellBooks;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** Banned spell books are left out. */
class SpellBooksMixinTest {
    @Test
    void bannedSpellBooksAreLeftOutOfTheSortedBooks() throws Exception {
        Game.start();
        SpellBookItem fire = SpellBooks.create(new class_2960("wizards", "fire"));
        SpellBookItem arcane = SpellBooks.create(new class_2960("wizards", "arcane"));
        SpellBookItem frost = SpellBooks.create(new class_2960("wizards", "frost"));
        assertEquals(List.of(arcane, fire, frost), SpellBooks.sorted());
        // The entry stays in the shared config once this test ends.
        MainShadowWizardsAPI.CONFIG.BANNED_SPELL_BOOK.add("wizards:fire");
        assertEquals(List.of(arcane, frost), SpellBooks.sorted());
    }
}
