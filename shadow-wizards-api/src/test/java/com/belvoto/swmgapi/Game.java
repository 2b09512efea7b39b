package com.belvoto.swmgapi;

import com.bibireden.playerex.api.attribute.PlayerEXAttributes;
import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_1320;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

/** Starts the mod as the launcher does, and sets scenes in the stand-in game. */
public final class Game {
    static final class_1320[] STATS = {PlayerEXAttributes.BODY, PlayerEXAttributes.FAITH, PlayerEXAttributes.DEXTERITY,
            PlayerEXAttributes.INTELLIGENCE, PlayerEXAttributes.OCCULT, PlayerEXAttributes.WISDOM};

    /** Starts the mod and lets a player join; the returned player is the server's. */
    static class_3222 start() throws Exception {
        Launcher.start();
        return Launcher.join();
    }

    /** Sets the player's six stats as the game does, on their attribute instances. */
    static <P extends class_1657> P stats(P player, double... values) {
        for (int i = 0; i < STATS.length; i++) player.method_5996(STATS[i]).method_6192(values[i]);
        return player;
    }

    static <T extends class_1792> T item(String id, T item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_12829(id), item);
    }

    static class_1792 item(String id) {
        return item(id, new class_1792(new class_1792.class_1793()));
    }

    static void require(String id, int... stats) {
        MainShadowWizardsAPI.CONFIG.ITEM_REQUERIMENTS.put(id, stats);
    }
}
