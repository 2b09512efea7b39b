// Stand-in for Minecraft's Identifier: a namespace and a path.
package net.minecraft;

public record class_2960(String namespace, String path) {
    /** tryParse: "path" means "minecraft:path"; null when either part has a character ids may not hold. */
    public static class_2960 method_12829(String id) {
        String[] parts = id.split(":", 2);
        class_2960 identifier = parts.length == 1 ? new class_2960("minecraft", parts[0]) : new class_2960(parts[0], parts[1]);
        return identifier.namespace.matches("[a-z0-9_.-]+") && identifier.path.matches("[a-z0-9_./-]+") ? identifier : null;
    }

    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
