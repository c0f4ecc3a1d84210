// Stand-in for DrownedEntity.
package net.minecraft;
public class class_1551 extends class_1309 { public class_1551(class_1937 world) { super(world, 20, 0.23); } }
