// Stand-in for ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
    public Map<String, Integer> enchantments = new HashMap<>();
    public int damage;
    /**
     * The item argument is ignored, unlike Minecraft's ItemStack, which keeps it.
     */
    public class_1799(String item) {}
    public void method_7974(int damage) { this.damage = damage; }
    public void method_7978(String enchantment, int level) { enchantments.put(enchantment, level); }
}
