// Stand-in for Cloth Config's AutoConfig ConfigHolder: the loaded config object.
package me.shedaniel.autoconfig;

public interface ConfigHolder<T extends ConfigData> {
    T getConfig();
}
