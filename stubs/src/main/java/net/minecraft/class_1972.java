// Stand-in for Minecraft's BiomeKeys.
package net.minecraft;

public final class class_1972 {
	public static final class_5321<class_1959> field_9424 = class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("worldgen/biome")), class_2960.method_60656("desert"));

	private class_1972() {
	}
}
