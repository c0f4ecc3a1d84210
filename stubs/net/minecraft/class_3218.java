// Stand-in for ServerWorld.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 {
    public List<class_1297> entities = new ArrayList<>();
    public Set<class_2338> blocks = new HashSet<>();
    public boolean thundering;
    public class_5819 field_9229 = new Random()::nextFloat;

    public boolean method_8546() { return thundering; }
    public boolean method_8311(class_2338 pos) { return blocks.stream().noneMatch(b -> b.x() == pos.x() && b.z() == pos.z() && b.y() > pos.y()); }
    /**
     * Every registry finds only the vanishing curse key here, and any other key gives an empty
     * Optional.
     */
    public class_5455 method_30349() { return registry -> key -> Optional.of(key).filter(class_1893.field_9109::equals); }
    public void method_8649(class_1297 entity) {
        entities.add(entity);
        ServerEntityEvents.ENTITY_LOAD.forEach(listener -> listener.onLoad(entity, this));
    }
}
