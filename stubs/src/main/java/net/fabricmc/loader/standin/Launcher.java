// Stand-in for Fabric Loader's launch of the game: calls the mod's entrypoints as Fabric Loader does, then lets one player join the integrated server.
package net.fabricmc.loader.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.spongepowered.asm.mixin.transformer.Config;

import java.util.TreeSet;

public class Launcher {
    public static final MinecraftServer SERVER = new MinecraftServer();

    public static void main(String[] args) throws Exception {
        start();
        join();
    }

    /** Loads every class the Mixins target, then creates the client and calls the mod's entrypoints. */
    public static void start() throws Exception {
        JsonObject mod = MixinAgent.modJson();
        String modId = mod.get("id").getAsString();
        System.out.println("Loaded mod " + modId + " " + mod.get("version").getAsString());
        for (Config config : MixinAgent.configs) {
            TreeSet<String> targets = new TreeSet<>(config.getConfig().getTargets());
            // Targets load eagerly here in sorted order; Fabric Loader applies each Mixin only
            // when its target class first loads.
            for (String target : targets) Class.forName(target);
            if (MixinAgent.failure != null) throw new IllegalStateException("A Mixin of " + config.getName() + " failed", MixinAgent.failure);
            System.out.println("Mixins of " + config.getName() + " applied to " + targets);
        }
        new class_310();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(main)).onInitialize();
            System.out.println("Called main entrypoint " + main.getAsString());
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(client)).onInitializeClient();
            System.out.println("Called client entrypoint " + client.getAsString());
        }
        if (Boolean.getBoolean("fabric-api.datagen")) {
            for (JsonElement datagen : entrypoints.getAsJsonArray("fabric-datagen")) {
                ((DataGeneratorEntrypoint) create(datagen)).onInitializeDataGenerator(new FabricDataGenerator(modId));
                System.out.println("Called fabric-datagen entrypoint " + datagen.getAsString());
            }
        }
        for (class_2960 id : class_7923.field_41178.method_10235()) {
            if (id.method_12836().equals(modId)) System.out.println("Item registered: " + id);
        }
    }

    /** A player joins the server world, the client gets its own world and player, and the server's JOIN listeners run; what they send reaches the client as a copy. */
    public static class_3222 join() {
        class_3222 player = new class_3222(SERVER.method_30002());
        SERVER.method_30002().method_8649(player);
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_1937();
        client.field_1724 = new class_746(client.field_1687);
        System.out.println("A player joined the integrated server");
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), (channel, buf) -> {
            System.out.println("Sent packet " + channel + " (" + buf.readableBytes() + " bytes) to the joining player");
            // Delivered synchronously inside the join, whereas Fabric API runs client receivers on
            // the network event loop.
            if (ClientPlayNetworking.receive(channel, PacketByteBufs.copy(buf))) System.out.println("The client received " + channel);
        }, SERVER);
        return player;
    }

    private static Object create(JsonElement className) throws Exception {
        // Only plain class names work here; Fabric Loader's default adapter also accepts
        // Class::member references.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
