/*
 * Holds this mod's AutoConfig settings under the mod id: four string lists and three maps keyed by
 * id strings. StatsHelper reads the two requirement maps through MainShadowWizardsAPI.CONFIG and
 * treats each int[] as six minimum stat values in the order of its TRANSLATION_KEYS.
 */
package com.belvoto.swmgapi.api;

import com.belvoto.swmgapi.MainShadowWizardsAPI;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = MainShadowWizardsAPI.MOD_ID)
public class ShadowWizardsApiConfig implements ConfigData {
    public ArrayList<String> BLACKLISTED_PLACING_STAT_BLOCKS = new ArrayList<>();

    public ArrayList<String> SOFT_LOCKED_ITEMS = new ArrayList<>();

    public ArrayList<String> BANNED_ITEMS = new ArrayList<>();

    public ArrayList<String> BANNED_SPELL_BOOK = new ArrayList<>();

    /**
     * Full item id to six minimums (body, faith, dexterity, intelligence, occult, wisdom); the
     * default needs faith 1 for an apple. An entry here takes precedence over the namespace map
     * below.
     */
    public LinkedHashMap<String, int[]> ITEM_REQUERIMENTS = new LinkedHashMap<String, int[]>() {
        {
            put("minecraft:apple",new int[]{0,1,0,0,0,0});
        }
    };

    /**
     * Keyed only by the namespace part of an item id, e.g. "minecraft" for "minecraft:apple"; used
     * for items without a per-item entry.
     */
    public LinkedHashMap<String, int[]> ITEM_CATEGORY_REQUERIMENTS = new LinkedHashMap<String, int[]>() {
        {
            put("minecraft",new int[]{1,0,0,0,0,0});
        }
    };

    /**
     * Maps one id to a list of item ids; the default lists four iron armor pieces under the
     * protection id.
     */
    public LinkedHashMap<String, String[]> BAN_ITEM_FOR_ENCHANT = new LinkedHashMap<String, String[]>() {
        {
            put("minecraft:protection", new String[]{"minecraft:iron_chestplate", "minecraft:iron_helmet", "minecraft:iron_leggings", "minecraft:iron_boots"});
        }
    };
}
