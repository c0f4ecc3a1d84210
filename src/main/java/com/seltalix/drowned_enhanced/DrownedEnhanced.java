/*
 * Strengthens class_1551 mobs through server-side Fabric event hooks, all registered once in
 * onInitialize. On entity load it raises their health and speed and equips a nearly worn trident.
 * One ALLOW_DAMAGE hook cancels hits from non-trident projectiles, and a second debuffs players
 * they hit and may call lightning. An AFTER_DEATH hook rolls a rare trident drop; the per-player
 * lightning cooldown map is the only mutable state shared between calls.
 */
package com.seltalix.drowned_enhanced;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1324;
import net.minecraft.class_1542;
import net.minecraft.class_1551;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DrownedEnhanced implements ModInitializer {
    public static final String MOD_ID = "drowned_enhanced";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // 配置参数
    private static final float DROP_CHANCE = 0.035f;  // 3.5%掉落率
    private static final int TRIDENT_DURABILITY = 12;

    // 闪电冷却：Map<玩家UUID, 上次闪电时间>
    private static final Map<UUID, Long> lastLightningTime = new ConcurrentHashMap<>();
    /**
     * Compared with differences of System.currentTimeMillis, so this is wall-clock time, not game
     * ticks; a strike at 1000 ms allows the next at 26000 ms or later.
     */
    private static final long LIGHTNING_COOLDOWN = 25000L;  // 25秒 = 25000毫秒

    @Override
    public void onInitialize() {
        LOGGER.info("溺尸强化模组已加载！");

        // 1. 加载时强化溺尸
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof class_1551 drowned) {
                // 设置生命值为40
                class_1324 healthAttr = drowned.method_5996(class_5134.field_23716);
                // Checking the base value first means a reloaded mob already at 40 keeps its
                // current health, while a first load also fills health up to the new cap.
                if (healthAttr != null && healthAttr.method_6201() != 40.0) {
                    healthAttr.method_6192(40.0);
                    drowned.method_6033(40.0f);
                    LOGGER.info("溺尸: 生命值 → 40");
                }

                // 移速提升30%
                class_1324 speedAttr = drowned.method_5996(class_5134.field_23719);
                // method_5780 adds MOD_ID as a tag and is true only when the tag is new, so the
                // 1.3 multiplier applies once per mob instead of compounding on each reload (a
                // base of 0.2 becomes 0.26, not 0.338).
                if (speedAttr != null && drowned.method_5780(MOD_ID)) {
                    double originalSpeed = speedAttr.method_6201();
                    speedAttr.method_6192(originalSpeed * 1.3);
                    LOGGER.info("溺尸: 移速 +30%");
                }

                // 三叉戟：剩余耐久12，附带消失诅咒
                class_1799 trident = new class_1799(class_1802.field_8547);
                // 238 damage leaves 12 uses of the trident's 250 maximum.
                trident.method_7974(238);  // 耐久12

                // The curse is added only on a server world and only if the registry holds the
                // entry; otherwise the trident is equipped without it.
                if (world instanceof class_3218 serverWorld) {
                    // 获取该维度的注册表
                    var registryManager = serverWorld.method_30349();
                    var enchantmentRegistry = registryManager.method_30530(class_7924.field_41265);

                    // 获取“消失诅咒”条目
                    var vanishingCurse = enchantmentRegistry.method_40264(class_1893.field_9109);
                    vanishingCurse.ifPresent(curse -> trident.method_7978(curse, 1));
                }

                // Runs on every load, replacing whatever the mob held in its main hand with a
                // fresh trident.
                drowned.method_5673(class_1304.field_6173, trident);
                LOGGER.info("溺尸手持三叉戟（耐久12，消失诅咒）");
            }
        });

        // 2. 免疫远程弹射物（三叉戟除外）
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity instanceof class_1551) {
                // Only the direct source is checked: any projectile other than a thrown trident
                // cancels the damage, while melee hits pass.
                if (source.method_5526() instanceof class_1676 && !(source.method_5526() instanceof class_1685)) {
                    LOGGER.info("溺尸免疫远程攻击");
                    return false;
                }
            }
            return true;
        });

        // 3. 攻击玩家增加效果
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // Returns true on every path, so this hook never blocks damage; it only adds effects
            // when the direct source is a class_1551 or a trident it owns.
            if (entity instanceof class_1657 player) {
                boolean isDrowned = false;

                if (source.method_5526() instanceof class_1551) {
                    isDrowned = true;
                }

                if (source.method_5526() instanceof class_1685 trident) {
                    if (trident.method_24921() instanceof class_1551) {
                        isDrowned = true;
                    }
                }

                if (isDrowned) {
                    // Durations are in ticks (200 is 10 s, 20 is 1 s) and amplifiers count from
                    // zero, so 2 and 3 mean levels III and IV; each qualifying hit reapplies them.
                    player.method_6092(new class_1293(class_1294.field_5901, 200, 2, false, true));
                    player.method_6092(new class_1293(class_1294.field_5909, 20, 3, false, true));
                    LOGGER.info("溺尸攻击玩家 {}，给予挖掘疲劳 III + 缓慢 IV", player.method_5477().getString());

                    // 闪电冷却
                    if (player.method_37908() instanceof class_3218 serverWorld) {
                        // 雷暴天气且玩家头顶露天
                        boolean inThunderstorm = serverWorld.method_8546();

                        // Lightning needs both thundering weather and open sky at the player's
                        // block position.
                        if (inThunderstorm && serverWorld.method_8311(player.method_24515())) {
                            UUID playerId = player.method_5667();
                            long now = System.currentTimeMillis();
                            Long lastTime = lastLightningTime.get(playerId);

                            // No entry means no earlier strike; the cooldown is keyed by player
                            // UUID across all worlds and is updated only when a bolt is spawned.
                            if (lastTime == null || (now - lastTime) >= LIGHTNING_COOLDOWN) {
                                class_1299.field_6112.method_47821(serverWorld, player.method_24515(), class_3730.field_16461);
                                lastLightningTime.put(playerId, now);
                                LOGGER.info("溺尸召唤闪电击中玩家 {}！", player.method_5477().getString());
                            }
                        }
                    }
                }

                return true;
            }
            return true;
        });

        // 4. 死亡时3.5%几率掉落三叉戟
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (entity instanceof class_1551 drowned) {
                if (entity.method_37908() instanceof class_3218 world) {
                    // nextFloat is uniform in [0, 1), so values below 0.035 give the 3.5% chance;
                    // the item is built like the held trident.
                    if (world.field_9229.method_43057() < DROP_CHANCE) {
                        class_1799 trident = new class_1799(class_1802.field_8547);
                        trident.method_7974(238);

                        // 添加消失诅咒
                        var registryManager = world.method_30349();
                        var enchantmentRegistry = registryManager.method_30530(class_7924.field_41265);
                        var vanishingCurse = enchantmentRegistry.method_40264(class_1893.field_9109);
                        vanishingCurse.ifPresent(curse -> trident.method_7978(curse, 1));

                        // The drop appears as a separate item entity at the position where the mob
                        // died.
                        world.method_8649(new class_1542(world,
                                drowned.method_23317(), drowned.method_23318(), drowned.method_23321(),
                                trident));
                        LOGGER.info("溺尸掉落三叉戟！");
                    }
                }
            }
        });

        LOGGER.info("溺尸强化完成！");
    }
}
