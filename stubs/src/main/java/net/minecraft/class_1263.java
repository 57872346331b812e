// Stand-in for Minecraft's Inventory.
package net.minecraft;

public interface class_1263 {
	int method_5439();

	class_1799 method_5438(int slot);

	void method_5447(int slot, class_1799 stack);

	void method_5431();

	default boolean method_5442() {
		for (int i = 0; i < this.method_5439(); i++) {
			if (!this.method_5438(i).method_7960()) {
				return false;
			}
		}
		return true;
	}
}
