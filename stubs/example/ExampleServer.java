// Stand-in for Fabric Loader and the server: loads the mod and plays its jobs.
package example;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class ExampleServer {
    public class_3218 world = new class_3218();
    public class_1657 player = spawn(new class_1657(world));
    public class_1551 drowned = spawn(new class_1551(world));

    public static void load() throws Exception {
        var json = new String(ExampleServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Pulls the main entrypoint names out with a regex that needs the exact spacing shown,
        // where Fabric Loader parses the JSON and on a server also runs server entrypoints.
        for (var name : json.replaceAll("(?s).*\"main\": \\[\"(.*?)\"].*", "$1").split("\", \"")) {
            ((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
        }
    }

    public <T extends class_1297> T spawn(T entity) { world.method_8649(entity); return entity; }
    public boolean hit(class_1309 target, class_1297 attacker, float amount) { return target.method_5643(new class_1282(attacker), amount); }
    public long count(Class<?> type) { return world.entities.stream().filter(type::isInstance).count(); }

    public static void main(String[] args) throws Exception { load(); new ExampleServer().play(); }

    void play() {
        var out = System.out;
        world.thundering = true;
        var trident = drowned.equipment.get(class_1304.field_6173);
        out.println("Drowned: health " + drowned.health + ", speed "
                + drowned.method_5996(class_5134.field_23719).base + ", trident " + trident.damage + " " + trident.enchantments);
        out.println("Arrow let through: " + hit(drowned, new class_1676(world, player), 5) + ", health " + drowned.health
                + "; trident: " + hit(drowned, new class_1685(world, player), 5) + ", health " + drowned.health);
        for (int i = 0; i < 2; i++) {
            hit(player, drowned, 2);
            out.println("Player hit: " + player.effects.values() + ", bolts " + count(class_1538.class));
        }
        for (int i = 0; i < 100; i++) hit(spawn(new class_1551(world)), player, 40);
        out.println("Tridents from 100 drowned: " + count(class_1542.class));
    }
}
