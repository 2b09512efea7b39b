// Stand-in for Minecraft's TypedActionResult: an ActionResult with a value.
package net.minecraft;

/**
 * A record, so results with equal fields are equal; Minecraft's class keeps identity equals.
 */
public record class_1271<T>(class_1269 result, T value) {
    /** success */
    public static <T> class_1271<T> method_22427(T value) {
        return new class_1271<>(class_1269.field_5812, value);
    }

    /** pass */
    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(class_1269.field_5811, value);
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>(class_1269.field_5814, value);
    }

    /** getResult */
    public class_1269 method_5467() {
        return result;
    }

    /** getValue */
    public T method_5466() {
        return value;
    }
}
