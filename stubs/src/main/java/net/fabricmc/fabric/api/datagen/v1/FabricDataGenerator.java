// Stand-in for Fabric API's FabricDataGenerator: the generator a data-generation run hands each entrypoint, for the mod that named it.
package net.fabricmc.fabric.api.datagen.v1;

public record FabricDataGenerator(String modId) {
}
