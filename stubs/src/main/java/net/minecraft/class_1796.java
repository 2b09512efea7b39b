// Stand-in for Minecraft's ItemCooldownManager: the items a player has to wait to use again.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> cooldowns = new HashMap<>();

    public boolean method_7904(class_1792 item) {
        return cooldowns.getOrDefault(item, 0) > 0;
    }

    /** set: the item cools down for duration ticks. */
    public void method_7906(class_1792 item, int duration) {
        cooldowns.put(item, duration);
    }
}
