// Stand-in for TridentEntity.
package net.minecraft;
public class class_1685 extends class_1676 { public class_1685(class_1937 world, class_1297 owner) { super(world, owner); } }
