// Stand-in for Cloth Config's AutoConfig JanksonConfigSerializer: config/<name>.json5 under the game directory, through Jankson.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;

public class JanksonConfigSerializer<T extends ConfigData> {
    private final Jankson jankson = Jankson.builder().build();
    private final Path path;
    private final Class<T> configClass;

    /** The game directory is the working directory unless the system property fabric.gameDir names another. */
    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        this.path = Path.of(System.getProperty("fabric.gameDir", "."), "config", definition.name() + ".json5");
        this.configClass = configClass;
    }

    /** Reads the file, or writes the defaults there when it is missing. */
    public T deserialize() {
        try {
            if (Files.exists(path)) {
                System.out.println("Config read from " + path);
                return jankson.fromJson(jankson.load(path.toFile()), configClass);
            }
            T defaults = configClass.getDeclaredConstructor().newInstance();
            Files.createDirectories(path.getParent());
            Files.writeString(path, jankson.toJson(defaults).toJson(true, true));
            System.out.println("Config written to " + path);
            return defaults;
        } catch (Exception e) {
            throw new IllegalStateException("Config " + path + " could not be loaded", e);
        }
    }
}
