/*
 * Client side: when the server's config sync packet arrives, decodes it and replaces the shared
 * static config.
 */
package com.belvoto.swmgapi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class ClientMainShadowWizardsApi implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientPlayNetworking.registerGlobalReceiver(MainShadowWizardsAPI.ConfigSync.ID, (client, handler, buf, responseSender) -> {
			// This overwrites the locally loaded config, so client code sees the server's values.
			MainShadowWizardsAPI.CONFIG = MainShadowWizardsAPI.ConfigSync.read(buf);
		});
	}
}
