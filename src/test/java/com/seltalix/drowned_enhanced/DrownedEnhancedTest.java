/*
 * Drives the mod's drowned changes through the shared helpers: each test spawns or hits entities,
 * which fires the registered listeners, then checks health, speed, equipment, effects or the
 * entities left in the world. loadMod registers the listeners once, before JUnit builds each
 * instance, so even the drowned spawned by the field initialiser is already changed.
 */
package com.seltalix.drowned_enhanced;

import static org.junit.Assert.*;

import example.ExampleServer;
import java.util.*;
import net.minecraft.*;
import org.junit.*;

public class DrownedEnhancedTest extends ExampleServer {
    @BeforeClass
    public static void loadMod() throws Exception { load(); }

    /**
     * Map.of equality means the vanishing curse at level 1 must be the only enchantment, so any
     * extra one fails.
     */
    void assertTrident(class_1799 stack) { assertEquals(238, stack.damage); assertEquals(Map.of(class_1893.field_9109, 1), stack.enchantments); }

    @Test
    public void loadedDrownedIsStrengthened() {
        spawn(drowned); // loads again
        // Checked after a second load, so changes that stacked on each load would fail here.
        assertEquals(40, drowned.health, 0);
        assertEquals(0.299, drowned.method_5996(class_5134.field_23719).base, 1e-9);
        assertTrident(drowned.equipment.get(class_1304.field_6173));
    }

    @Test
    public void drownedIgnoresProjectilesButTridents() {
        // hit returns false only when an ALLOW_DAMAGE listener vetoes, so the plain projectile
        // must be vetoed and the trident let through.
        assertFalse(hit(drowned, new class_1676(world, player), 1));
        assertTrue(hit(drowned, new class_1685(world, player), 1));
    }

    @Test
    public void drownedHitsSlowPlayers() {
        hit(player, new class_1685(world, drowned), 1);
        // Comparing as sets ignores order but still fails on any further effect left on the
        // player.
        assertEquals(Set.of(new class_1293(class_1294.field_5901, 200, 2, false, true), new class_1293(class_1294.field_5909, 20, 3, false, true)),
                Set.copyOf(player.effects.values()));
    }

    @Test
    public void lightningInOpenStormOnceInCooldown() {
        hit(player, drowned, 1);
        world.thundering = true;
        world.blocks.add(new class_2338(0, 9, 0));
        hit(player, drowned, 1);
        assertEquals(0, count(class_1538.class));
        world.blocks.clear();
        hit(player, drowned, 1);
        // One bolt over both open-sky hits means the second hit falls in the cooldown, and neither
        // the calm hit nor the covered one started a cooldown.
        hit(player, drowned, 1);
        assertEquals(1, count(class_1538.class));
    }

    @Test
    public void dyingDrownedDropsTridentBelowRoll() {
        world.field_9229 = () -> 0.035f;
        hit(drowned, player, 40);
        world.field_9229 = () -> 0.034f;
        drowned = spawn(new class_1551(world));
        drowned.x = 3;
        hit(drowned, player, 40);
        // Index 3 holds only if the 0.035 roll dropped nothing, leaving the player and both
        // drowned ahead of the item.
        var item = (class_1542) world.entities.get(3);
        assertEquals(3, item.x, 0);
        assertTrident(item.stack);
    }
}
