// Stand-in for Minecraft's BlockPattern: an upright, one block deep pattern of block predicates, found in a world.
package net.minecraft;

import java.util.Map;
import java.util.function.Predicate;

public class class_2700 {
    /** Rows from top to bottom, each from left to right, as keys of the predicates. */
    private final String[] rows;
    private final Map<Character, Predicate<class_2680>> predicates;

    public class_2700(String[] rows, Map<Character, Predicate<class_2680>> predicates) {
        this.rows = rows;
        this.predicates = predicates;
    }

    /** searchAround: the placement, along the x or the z axis, that covers pos and matches the world. */
    public class_2702 method_11708(class_1937 world, class_2338 pos) {
        for (class_2350 right : new class_2350[]{class_2350.field_11034, class_2350.field_11035}) {
            for (int down = 0; down < rows.length; down++) {
                for (int left = 0; left < rows[down].length(); left++) {
                    class_2702 result = new class_2702(pos.method_10079(right, -left).method_10086(down), right);
                    if (result.matches(world)) return result;
                }
            }
        }
        return null;
    }

    public class class_2702 {
        private final class_2338 frontTopLeft;
        private final class_2350 right;

        class_2702(class_2338 frontTopLeft, class_2350 right) {
            this.frontTopLeft = frontTopLeft;
            this.right = right;
        }

        private boolean matches(class_1937 world) {
            for (int down = 0; down < rows.length; down++) {
                for (int left = 0; left < rows[down].length(); left++) {
                    if (!predicates.get(rows[down].charAt(left)).test(world.method_8320(method_11717(left, down, 0).method_11683()))) return false;
                }
            }
            return true;
        }

        /** The position at offsetLeft to the right of the top left corner and offsetDown below it; the pattern is one block deep. */
        public class_2694 method_11717(int offsetLeft, int offsetDown, int offsetForwards) {
            return new class_2694(frontTopLeft.method_10079(right, offsetLeft).method_10087(offsetDown));
        }

        /** getWidth */
        public int method_11715() {
            return rows[0].length();
        }

        /** getHeight */
        public int method_11710() {
            return rows.length;
        }
    }
}
