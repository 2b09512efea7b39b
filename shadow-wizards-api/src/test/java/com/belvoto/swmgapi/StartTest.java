/*
 * Tests start-up through Game.start: the config file gets defaults on first start and is read back
 * on the next, a join replaces the client's config with the server's, and data-generation
 * entrypoints run only when fabric-api.datagen is set. The last is checked by capturing what a
 * start prints.
 */
package com.belvoto.swmgapi;

import com.belvoto.swmgapi.api.ShadowWizardsApiConfig;
import com.google.gson.Gson;
import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

/** The start, the config sync on join, the data generation run. */
class StartTest {
    @Test
    void startWritesTheDefaultConfigThenReadsItAndRegistersTheItems() throws Exception {
        // The path lies under target/start because fabric.gameDir is set to that directory next.
        Path config = Path.of("target/start/config/shadow-wizards-api.json5");
        System.setProperty("fabric.gameDir", "target/start");
        // Deleted so this start must write the defaults instead of reading an older file.
        Files.deleteIfExists(config);
        Game.start();
        assertTrue(Files.readString(config).contains("\"minecraft:apple\""));
        assertArrayEquals(new int[]{0, 1, 0, 0, 0, 0}, MainShadowWizardsAPI.CONFIG.ITEM_REQUERIMENTS.get("minecraft:apple"));
        for (String name : new String[]{"status_banned", "status_not_enough_stats", "status_locked", "orb_of_knowledge", "orb_of_bypassing"}) {
            assertNotNull(class_7923.field_41178.method_10223(new class_2960("shadow-wizards-api", name)), name);
        }
        assertSame(MainShadowWizardsAPI.ORB_OF_BYPASSING, class_7923.field_41178.method_10223(new class_2960("shadow-wizards-api", "orb_of_bypassing")));

        // The key is renamed in the file itself, so the next start must read the file: bread now
        // has the defaults' 0,1,0,0,0,0 and apple has none.
        Files.writeString(config, Files.readString(config).replace("\"minecraft:apple\"", "\"minecraft:bread\""));
        Game.start();
        assertArrayEquals(new int[]{0, 1, 0, 0, 0, 0}, MainShadowWizardsAPI.CONFIG.ITEM_REQUERIMENTS.get("minecraft:bread"));
        assertNull(MainShadowWizardsAPI.CONFIG.ITEM_REQUERIMENTS.get("minecraft:apple"));
    }

    @Test
    void eachJoiningPlayerGetsTheServersConfig() throws Exception {
        Game.start();
        // Serialized before the swap, so the two configs can be compared by content afterwards.
        String server = new Gson().toJson(MainShadowWizardsAPI.CONFIG);
        ShadowWizardsApiConfig client = new ShadowWizardsApiConfig();
        client.BANNED_SPELL_BOOK.add("test:book");
        MainShadowWizardsAPI.CONFIG = client;
        Launcher.join();
        // The join must install a new object whose JSON equals the server's, rather than keep the
        // client's.
        assertNotSame(client, MainShadowWizardsAPI.CONFIG);
        assertEquals(server, new Gson().toJson(MainShadowWizardsAPI.CONFIG));
    }

    @Test
    void theDataGeneratorRunsOnlyOnADataGenerationRun() throws Exception {
        assertFalse(startPrinting().contains("fabric-datagen"));
        System.setProperty("fabric-api.datagen", "true");
        assertTrue(startPrinting().contains("Called fabric-datagen entrypoint com.belvoto.swmgapi.api.ShadowWizardsDataGenerator"));
        // Cleared so later starts in the same JVM skip data generation.
        System.clearProperty("fabric-api.datagen");
    }

    /**
     * Runs one start with System.out redirected and returns what was printed; the finally restores
     * the stream even if the start throws.
     */
    private static String startPrinting() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Game.start();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }
}
