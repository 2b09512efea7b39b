// Stand-in for Minecraft's MutableText: a string, the texts appended to it, and a style.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String content;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String content) {
        this.content = content;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        // Keeps only the color, unlike Minecraft, which also applies bold, italic and other
        // formatting.
        style = style.method_36139(formatting.colorValue);
        return this;
    }

    @Override
    public String method_10851() {
        StringBuilder string = new StringBuilder(content);
        siblings.forEach(sibling -> string.append(sibling.method_10851()));
        return string.toString();
    }
}
