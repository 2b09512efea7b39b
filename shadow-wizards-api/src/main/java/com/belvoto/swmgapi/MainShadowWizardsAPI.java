/*
 * Loads the mod config, registers the mod's items and sends the config to each player as they
 * join. Item fields fill the ordered ITEMS map through createItem during static setup.
 * onInitialize then hands every mapped item to the game along with its identifier. ConfigSync
 * turns the config into a packet buffer here, and ClientMainShadowWizardsApi decodes that buffer
 * on the client.
 */
package com.belvoto.swmgapi;

import com.google.gson.Gson;
import com.belvoto.swmgapi.api.ShadowWizardsApiConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

@SuppressWarnings("deprecation")
public class MainShadowWizardsAPI implements ModInitializer {
	/**
	 * Set in onInitialize from the config file; on a client it is later replaced by the server's
	 * copy.
	 */
	public static ShadowWizardsApiConfig CONFIG;

	public static final String MOD_ID = "shadow-wizards-api";


	/**
	 * Must stay declared above the item fields: static fields start in source order, and
	 * createItem writes into this map. The insertion order also sets the order in which items are
	 * registered.
	 */
	public static final Map<class_1792, class_2960> ITEMS = new LinkedHashMap<>();

	public static final class_1792 STATUS_BANNED =  createItem("status_banned", new class_1792(new FabricItemSettings().fireproof()));
	public static final class_1792 STATUS_NOT_ENOUGH_STATS =  createItem("status_not_enough_stats", new class_1792(new FabricItemSettings().fireproof()));
	public static final class_1792 STATUS_LOCKED =  createItem("status_locked", new class_1792(new FabricItemSettings().fireproof()));
	public static final class_1792 ORB_OF_KNOWLEDGE = createItem("orb_of_knowledge", new class_1792(new FabricItemSettings().fireproof()));
	public static final class_1792 ORB_OF_BYPASSING = createItem("orb_of_bypassing", new class_1792(new FabricItemSettings().fireproof()));


	/**
	 * Pairs the item with an identifier in the MOD_ID namespace. It returns the same item so that
	 * one call can both record the item and assign the field.
	 */
	private static <T extends class_1792> T createItem(String name, T item) {
		ITEMS.put(item, new class_2960(MOD_ID, name));
		return item;
	}

	@Override
	public void onInitialize() {
		AutoConfig.register(ShadowWizardsApiConfig.class, JanksonConfigSerializer::new);
		CONFIG = AutoConfig.getConfigHolder(ShadowWizardsApiConfig.class).getConfig();

		ITEMS.keySet().forEach((item)-> class_2378.method_10230(class_7923.field_41178, ITEMS.get(item), item));

		// Serialized once at startup, so every joining player receives the config as it was loaded
		// then.
		var configSerialized = ConfigSync.write(CONFIG);
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			sender.sendPacket(ConfigSync.ID, configSerialized);
		});
	}

	public static class ConfigSync {
		/**
		 * The channel name that the client receiver listens on.
		 */
		public static class_2960 ID = new class_2960(MOD_ID, "config_sync");
		public static class_2540 write(ShadowWizardsApiConfig config)
		{
			Gson gson = new Gson();
			String json = gson.toJson(config);
			class_2540 buf = PacketByteBufs.create();
			// The whole config travels as one JSON string, and read must take it back out the same
			// way.
			buf.method_10814(json);
			return buf;
		}

		public static ShadowWizardsApiConfig read(class_2540 packetByteBuf)
		{
			Gson gson = new Gson();
			String json = packetByteBuf.method_19772();
			ShadowWizardsApiConfig config = gson.fromJson(json, ShadowWizardsApiConfig.class);
			return config;
		}
	}
}
