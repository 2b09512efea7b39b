/*
 * Decides whether a living entity meets the stat requirements configured for an item.
 * getEntityStats reads six attribute values into an array whose order matches TRANSLATION_KEYS,
 * while getItemStats and getCategoryStats look up the item's requirement array by full id and by
 * namespace. actuallyCheck and getMissingItemStats then compare the two index by index, with the
 * per-item entry taking precedence over the namespace entry. An item with neither entry has no
 * requirements.
 */
package com.belvoto.swmgapi.api;

import com.bibireden.playerex.api.attribute.PlayerEXAttributes;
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

public class StatsHelper {
    /**
     * Index i here is stat i in every int[] of this class and of the config maps; its length
     * bounds each comparison loop, so requirement arrays need at least six entries.
     */
    public final static String[] TRANSLATION_KEYS = new String[]{PlayerEXAttributes.BODY.method_26830(),PlayerEXAttributes.FAITH.method_26830(),PlayerEXAttributes.DEXTERITY.method_26830(),PlayerEXAttributes.INTELLIGENCE.method_26830(),PlayerEXAttributes.OCCULT.method_26830(),PlayerEXAttributes.WISDOM.method_26830()};

    public static boolean canUseItem(class_1309 livingEntity, class_1799 itemStack){
        int[] stats = getEntityStats(livingEntity);
        return actuallyCheck(itemStack, stats);
    }

    /**
     * Stops at the first stat whose requirement exceeds the entity's value, so equal values pass.
     * Example: the default apple entry {0,1,0,0,0,0} fails with faith 0 and passes with faith 1.
     */
    private static boolean actuallyCheck(class_1799 itemStack,int[] stats) {
        int[] itemStats = getItemStats(itemStack);
        int[] categoryStats = getCategoryStats(itemStack);
        if (itemStats != null) {
            for (int i = 0; i < TRANSLATION_KEYS.length; i++) {
                if (itemStats[i] > stats[i]) return false;
            }
        } else if (categoryStats != null) {
            for (int i = 0; i < TRANSLATION_KEYS.length; i++) {
                if (categoryStats[i] > stats[i]) return false;
            }
        }
        return true;
    }

    public static boolean canUse(class_1657 player, String itemId){
        int[] stats = getEntityStats(player);
        // Resolves the id through the item registry and builds a default stack so the stack-based
        // check can be reused.
        class_1799 itemStack = class_7923.field_41178.method_10223(class_2960.method_12829(itemId)).method_7854();
        return actuallyCheck(itemStack, stats);
    }

    /**
     * Collects the index of every stat below the requirement, using the same item-then-namespace
     * precedence; an empty list means usable. Example: {0,1,0,0,0,0} against faith 0 gives [1].
     */
    public static ArrayList<Integer> getMissingItemStats(class_1657 player, class_1799 itemStack) {
        int[] stats = getEntityStats(player);
        ArrayList<Integer> arr = new ArrayList<>();
        int[] itemStats = getItemStats(itemStack);
        int[] categoryStats = getCategoryStats(itemStack);
        if (itemStats != null) {
            for (int i = 0; i < TRANSLATION_KEYS.length; i++) {
                if (itemStats[i] > stats[i]) arr.add(i);
            }
        } else if (categoryStats != null) {
            for (int i = 0; i < TRANSLATION_KEYS.length; i++) {
                if (categoryStats[i] > stats[i]) arr.add(i);
            }
        }
        return arr;
    }

    public static int[] getEntityStats(class_1309 livingEntity){
        int BODY;
        int FAI;
        int DEX;
        int INT;
        int OCCULT;
        int WISDOM;

        // Creative players holding the orb of bypassing, and entities without stats, get the fallback values
        if(livingEntity == null || (livingEntity instanceof class_1657 player && (player.method_7337() && player.method_31548().method_7379(MainShadowWizardsAPI.ORB_OF_BYPASSING.method_7854()))) || livingEntity.method_5996(PlayerEXAttributes.BODY) == null){
            // A flat 25 in every stat passes any requirement of 25 or less.
            BODY = 25;
            FAI = 25;
            DEX = 25;
            INT = 25;
            OCCULT = 25;
            WISDOM = 25;
        }else{
            // The cast truncates toward zero, so an attribute of 9.9 counts as 9.
            BODY = (int) livingEntity.method_26825(PlayerEXAttributes.BODY);
            FAI = (int) livingEntity.method_26825(PlayerEXAttributes.FAITH);
            DEX = (int) livingEntity.method_26825(PlayerEXAttributes.DEXTERITY);
            INT = (int) livingEntity.method_26825(PlayerEXAttributes.INTELLIGENCE);
            OCCULT = (int) livingEntity.method_26825(PlayerEXAttributes.OCCULT);
            WISDOM = (int) livingEntity.method_26825(PlayerEXAttributes.WISDOM);
        }

        return new int[]{BODY,FAI,DEX,INT,OCCULT,WISDOM};
    }

    public static int[] getItemStats(class_1799 itemStack){
        int[] intS;
        // An item the registry has no key for gives an empty Optional, and so null.
        Optional<class_5321<class_1792>> registryKey = class_7923.field_41178.method_29113(itemStack.method_7909());

        // Null when the full id has no entry, which lets callers fall back to the namespace
        // lookup.
        intS = registryKey.map(itemRegistryKey -> MainShadowWizardsAPI.CONFIG.ITEM_REQUERIMENTS.get(itemRegistryKey.method_29177().toString())).orElse(null);

        return intS;
    }
    public static int[] getCategoryStats(class_1799 itemStack){
        int[] intS;
        Optional<class_5321<class_1792>> registryKey = class_7923.field_41178.method_29113(itemStack.method_7909());

        // Requirements by namespace of the item id
        intS = registryKey.map(itemRegistryKey -> MainShadowWizardsAPI.CONFIG.ITEM_CATEGORY_REQUERIMENTS.get(itemRegistryKey.method_29177().method_12836())).orElse(null);

        return intS;
    }
}
