// Stand-in for Entity.
package net.minecraft;

import java.util.*;

public class class_1297 {
    public class_1937 world;
    public UUID uuid = UUID.randomUUID();
    public double x, y, z;
    public Set<String> tags = new HashSet<>();
    public class_1297(class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public UUID method_5667() { return uuid; }
    /**
     * No limit on the tag count here, unlike Minecraft, which refuses a new tag once an entity has
     * 1024.
     */
    public boolean method_5780(String tag) { return tags.add(tag); }
    public class_2561 method_5477() { return getClass()::getSimpleName; }
}
