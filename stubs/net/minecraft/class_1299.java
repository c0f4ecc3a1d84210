// Stand-in for EntityType.
package net.minecraft;
public class class_1299 {
    public static final class_1299 field_6112 = new class_1299();

    /**
     * Always spawns lightning whichever type this is, unlike Minecraft's EntityType.
     */
    public void method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
        var bolt = new class_1538(world);
        bolt.x = pos.x(); bolt.y = pos.y(); bolt.z = pos.z();
        world.method_8649(bolt);
    }
}
