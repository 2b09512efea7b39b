/*
 * Fabric data generation entrypoint whose callback is empty, so it registers no providers and
 * generates nothing.
 */
package com.belvoto.swmgapi.api;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class ShadowWizardsDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

    }
}
