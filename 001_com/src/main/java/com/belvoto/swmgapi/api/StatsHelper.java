package com.belvoto.swmgapi.api;

import com.github.clevernucleus.playerex.api.ExAPI;
import com.belvoto.swmgapi.MainShadowWizardsAPI;

import java.util.ArrayList;
import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/**
 * Every stat array here uses the order BODY, FAITH, DEX, INT, OCCULT, WISDOM, and index i means
 * the same stat everywhere.
 */
public class StatsHelper {
    /**
     * The length of this array, 6, sets how many stat entries every check compares.
     */
    public static final String[] TRANSLATION_KEYS = new String[]{ExAPI.CONSTITUTION.get().method_26830(), ExAPI.STRENGTH.get().method_26830(),
    ExAPI.DEXTERITY.get().method_26830(),ExAPI.INTELLIGENCE.get().method_26830(),ExAPI.LUCKINESS.get().method_26830(),ExAPI.WISDOM.get().method_26830()};

    public static boolean canUseItem(class_1309 entity, class_1799 itemStack) {
        int[] stats = getEntityStats(entity);
        return actuallyCheck(itemStack, stats);
    }

    /**
     * An exact item entry always wins over the namespace entry, even if it is looser. With neither
     * entry the item is usable. Example: requirement {0,1,0,0,0,0} against stats {5,0,5,5,5,5}
     * fails at index 1.
     */
    private static boolean actuallyCheck(class_1799 itemStack, int[] stats) {
        int[] itemStats = getItemStats(itemStack);
        int[] categoryStats = getCategoryStats(itemStack);
        //if no item stat fallback to category item
        if(itemStats != null)
        {
            for (int index = 0; index < TRANSLATION_KEYS.length; index++) {
                if (itemStats[index] > stats[index])
                    return false;
            }
        }
        else if(categoryStats != null)
        {
            for (int index = 0; index < TRANSLATION_KEYS.length; index++) {
                if (categoryStats[index] > stats[index])
                    return false;
            }
        }

        return true;
    }

    public static boolean canUse(class_1657 playerEntity,String id) {
        int[] stats = getEntityStats(playerEntity);
        // Builds a stack from the id so the same item and namespace lookups apply as for a held
        // stack.
        class_1799 itemStack = ((class_1792) class_7923.field_41178.method_10223(class_2960.method_12829(id))).method_7854();
        return actuallyCheck(itemStack, stats);
    }

    /**
     * Returns the indices of stats that fall short, in ascending order. The list is empty when
     * requirements are met or none are configured.
     */
    public static ArrayList<Integer> getMissingItemStats(class_1657 playerEntity, class_1799 itemStack) {
        int[] stats = getEntityStats(playerEntity);
        ArrayList<Integer> arr = new ArrayList<>();
        int[] itemStats = getItemStats(itemStack);
        int[] categoryStats = getCategoryStats(itemStack);

        if(itemStats != null) {
            for (int index = 0; index < TRANSLATION_KEYS.length; index++) {
                if (itemStats[index] > stats[index])
                    arr.add(index);
            }
        }
        else if(categoryStats != null) {
            for (int index = 0; index < TRANSLATION_KEYS.length; index++) {
                if (categoryStats[index] > stats[index])
                    arr.add(index);
            }
        }
        return arr;
    }

    public static int[] getEntityStats(class_1309 entity) {
        // A null entity, or a player for whom method_7337 is true and method_7379 is true for a
        // STATUS_BANNED stack, gets 25 in every stat. That passes any requirement of 25 or less.
        if(entity == null || (entity instanceof class_1657 && ((class_1657)entity).method_7337() && ((class_1657)entity).method_31548().method_7379(MainShadowWizardsAPI.STATUS_BANNED.method_7854())))
            return new int[]{25,25,25,25,25,25};
        // Entities without the CONSTITUTION attribute get the same fallback, so the attribute
        // reads below are skipped for them.
        if(entity.method_5996(ExAPI.CONSTITUTION.get()) == null)
            return new int[]{25,25,25,25,25,25};
        // The casts truncate, so 7.9 becomes 7. FAI reads STRENGTH and OCCULT reads LUCKINESS;
        // this order must match the config arrays.
        int BODY = (int) entity.method_26825(ExAPI.CONSTITUTION.get());
        int FAI = (int) entity.method_26825(ExAPI.STRENGTH.get());
        int DEX = (int) entity.method_26825(ExAPI.DEXTERITY.get());
        int INT = (int) entity.method_26825(ExAPI.INTELLIGENCE.get());
        int OCCULT = (int) (entity.method_26825(ExAPI.LUCKINESS.get()));
        int WISDOM = (int) entity.method_26825(ExAPI.WISDOM.get());
        return new int[]{BODY, FAI, DEX, INT, OCCULT, WISDOM};
    }

    public static int[] getItemStats(class_1799 itemStack) {
        Optional<class_5321<class_1792>> registryKey = class_7923.field_41178.method_29113(itemStack.method_7909());
        // The key is the full id string, e.g. "minecraft:apple". Returns null when there is no
        // entry.
        return registryKey.map(itemRegistryKey -> MainShadowWizardsAPI.CONFIG.ITEM_REQUERIMENTS.get((itemRegistryKey.method_29177()).toString())).orElse(null);
    }

    public static int[] getCategoryStats(class_1799 itemStack) {
        Optional<class_5321<class_1792>> registryKey = class_7923.field_41178.method_29113(itemStack.method_7909());
        // The key is only the namespace, e.g. "minecraft", so one entry covers every item from
        // that namespace.
        return registryKey.map(itemRegistryKey -> MainShadowWizardsAPI.CONFIG.ITEM_CATEGORY_REQUERIMENTS.get((itemRegistryKey.method_29177()).method_12836())).orElse(null);
    }


}
