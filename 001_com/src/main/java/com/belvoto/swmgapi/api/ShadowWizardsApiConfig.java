package com.belvoto.swmgapi.api;

import com.belvoto.swmgapi.MainShadowWizardsAPI;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/**
 * The file name comes from MOD_ID; the whole object is also sent to each joining client as JSON.
 */
@Config(name = MainShadowWizardsAPI.MOD_ID)
public class ShadowWizardsApiConfig implements ConfigData {

    public ArrayList<String> BLACKLISTED_PLACING_STAT_BLOCKS = new ArrayList<>();

    public ArrayList<String> SOFT_LOCKED_ITEMS = new ArrayList<>();

    public ArrayList<String> BANNED_ITEMS = new ArrayList<>();

    //Takes an itemid as input
    //the order of the array is [BODY, FAITH, DEX, INT, OCCULT, WISDOM]
    public LinkedHashMap<String, int[]> ITEM_REQUERIMENTS = new LinkedHashMap<String, int[]>(){
        {
            // Every array needs at least six values in the order above, because the checks in
            // StatsHelper read indices 0 to 5.
            put("minecraft:apple", new int[]{0,1,0,0,0,0});
        }
    };

    //Takes a namespace as input; used for items that have no entry in ITEM_REQUERIMENTS
    public LinkedHashMap<String, int[]> ITEM_CATEGORY_REQUERIMENTS = new LinkedHashMap<String, int[]>()
    {
        {
            // Same six-value layout. The key is only the namespace part of an id, e.g. "minecraft"
            // for "minecraft:apple".
            put("minecraft", new int[]{1,0,0,0,0,0});
        }
    };

    //takes an enchantment id and bans the items that correspond to said enchantment id
    public LinkedHashMap<String, String[]> BAN_ITEM_FOR_ENCHANT = new LinkedHashMap<String, String[]>()
    {
        {
            put("minecraft:protection", new String[]{"minecraft:iron_chestplate", "minecraft:iron_helmet","minecraft:iron_leggings","minecraft:iron_boots"});
        }
    };
}
