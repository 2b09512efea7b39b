/*
 * Hooks this mod into Fabric's data generation run; the callback receives the generator and adds
 * nothing to it.
 */
package belvoto.shadow_wizards.api;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class ShadowWizardsDataGenerator implements DataGeneratorEntrypoint
{
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator)
    {
    }
}
