// Stand-in for Minecraft's Text.
package net.minecraft;

public interface class_2561 {
    /** getString */
    String method_10851();

    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    /** No language is loaded, so the key stands for its translation. */
    static class_5250 method_43471(String key) {
        return new class_5250(key);
    }
}
