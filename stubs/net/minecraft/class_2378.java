// Stand-in for Registry.
package net.minecraft;

import java.util.Optional;

public interface class_2378 { Optional<String> method_40264(String key); }
