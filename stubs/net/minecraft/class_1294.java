// Stand-in for StatusEffects.
package net.minecraft;
public interface class_1294 { String field_5901 = "mining_fatigue", field_5909 = "slowness"; }
