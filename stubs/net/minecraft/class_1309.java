// Stand-in for LivingEntity.
package net.minecraft;

import static net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.*;

import java.util.*;

public class class_1309 extends class_1297 {
    public Map<String, class_1324> attributes;
    public Map<class_1304, class_1799> equipment = new HashMap<>();
    public Map<String, class_1293> effects = new HashMap<>();
    public float health;

    public class_1309(class_1937 world, float maxHealth, double speed) {
        super(world);
        attributes = Map.of(class_5134.field_23716, new class_1324(maxHealth), class_5134.field_23719, new class_1324(speed));
        health = maxHealth;
    }

    public class_1324 method_5996(String attribute) { return attributes.get(attribute); }
    /**
     * Clamps only at the maximum, unlike Minecraft, which also clamps at zero.
     */
    public void method_6033(float health) { this.health = Math.min(health, (float) attributes.get(class_5134.field_23716).base); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public void method_6092(class_1293 effect) { effects.put(effect.effect(), effect); }

    /**
     * Takes the raw amount off health with no armour or hurt cooldown, unlike Minecraft.
     */
    public boolean method_5643(class_1282 source, float amount) {
        if (ALLOW_DAMAGE.stream().anyMatch(listener -> !listener.allowDamage(this, source, amount))) return false;
        health = Math.max(0, health - amount);
        if (health == 0) AFTER_DEATH.forEach(listener -> listener.afterDeath(this, source));
        return true;
    }
}
