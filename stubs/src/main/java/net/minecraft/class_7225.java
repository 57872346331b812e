// Stand-in for Minecraft's RegistryWrapper, its Impl and its WrapperLookup.
package net.minecraft;

import java.util.Optional;

public interface class_7225<T> {
	class_6880.class_6883<T> method_46747(class_5321<T> key);

	interface class_7226<T> extends class_7225<T> {
	}

	interface class_7874 {
		<T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryRef);
	}
}
