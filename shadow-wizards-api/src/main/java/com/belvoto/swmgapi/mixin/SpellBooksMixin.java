/*
 * Hooks the return of SpellBooks.sorted so callers get the sorted list without books whose id
 * string is in BANNED_SPELL_BOOK, with the remaining books kept in order.
 */
package com.belvoto.swmgapi.mixin;

import com.belvoto.swmgapi.MainShadowWizardsAPI;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_7923;
import net.spell_engine.api.item.trinket.SpellBookItem;
import net.spell_engine.api.item.trinket.SpellBooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SpellBooks.class)
public class SpellBooksMixin {
    // Removes books whose item id is listed in the banned spell book config
    @Inject(method = "sorted", at = @At("RETURN"), remap = false, cancellable = true)
    private static void filterBannedBooks(CallbackInfoReturnable<List<SpellBookItem>> cir) {
        var books = cir.getReturnValue();
        // A new list is built, so the list the original method returned is left unchanged.
        List<SpellBookItem> filteredBooks = new ArrayList<>();
        for(var i: books) {
            // Casting through Object lets the compiler accept a SpellBookItem where the lookup
            // expects a class_1792.
            var registryKey = class_7923.field_41178.method_29113((class_1792)(Object)i);
            // Matching uses exact string equality on the id's toString form.
            if (!MainShadowWizardsAPI.CONFIG.BANNED_SPELL_BOOK.contains(registryKey.get().method_29177().toString())) {
                filteredBooks.add(i);
            }
        }
        cir.setReturnValue(filteredBooks);
    }
}
