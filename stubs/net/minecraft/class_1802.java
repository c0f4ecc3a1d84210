// Stand-in for Items.
package net.minecraft;
public interface class_1802 { String field_8547 = "trident"; }
