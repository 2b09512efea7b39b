// Stand-in for Minecraft's BakedModelManager: loads an item model from assets/<namespace>/models/item/<path>.json.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1092 {
    public static final class_1087 MISSING = new class_1087("minecraft:builtin/missing#missing");

    private final Map<class_1091, class_1087> models = new HashMap<>();

    /** The model of the id, or the missing model when the mod has no such model file. */
    public class_1087 method_4742(class_1091 id) {
        return models.computeIfAbsent(id, modelId -> class_1092.class.getResource("/assets/" + modelId.id().method_12836()
                + "/models/item/" + modelId.id().method_12832() + ".json") == null ? MISSING : new class_1087(modelId.toString()));
    }
}
