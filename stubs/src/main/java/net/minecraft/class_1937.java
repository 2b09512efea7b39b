// Stand-in for Minecraft's World: blocks, block entities, entities and a border; it records what it is told to update.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1922 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_2784 worldBorder = new class_2784();
    /** The listener updates, comparator updates, chunks marked dirty and sounds, in order, each as its name and arguments. */
    public final List<List<Object>> events = new ArrayList<>();

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /** Sets the state, gives it its block entity if its block has one, then tells the block it was added. */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 oldState = method_8320(pos);
        blocks.put(pos, state);
        blockEntities.remove(pos);
        class_2586 blockEntity = state.method_26204() instanceof class_2343 provider ? provider.method_10123(pos, state) : null;
        if (blockEntity != null) {
            blockEntity.method_31662(this);
            blockEntities.put(pos, blockEntity);
        }
        state.method_26204().method_9615(state, this, pos, oldState, false);
        return true;
    }

    /** getBlockEntity */
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        events.add(List.of("updateListeners", pos, oldState, newState, flags));
    }

    public void method_8455(class_2338 pos, class_2248 block) {
        events.add(List.of("updateComparators", pos, block));
    }

    public void method_8524(class_2338 pos) {
        events.add(List.of("markDirty", pos));
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        events.add(List.of("playSound", pos, sound, category));
    }

    public class_2784 method_8621() {
        return worldBorder;
    }

    /** spawnEntity */
    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    /** iterateEntities */
    public Iterable<class_1297> method_27909() {
        return entities;
    }

    /** The nearest player closer than maxDistance, leaving out creative players when asked. */
    public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        class_1657 closest = null;
        double closestDistance = maxDistance * maxDistance;
        for (class_1297 entity : entities) {
            double distance = (entity.x - x) * (entity.x - x) + (entity.y - y) * (entity.y - y) + (entity.z - z) * (entity.z - z);
            if (entity instanceof class_1657 player && !(ignoreCreative && player.method_7337()) && distance < closestDistance) {
                closest = player;
                closestDistance = distance;
            }
        }
        return closest;
    }
}
