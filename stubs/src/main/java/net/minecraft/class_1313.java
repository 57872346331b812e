// Stand-in for Minecraft's MovementType.
package net.minecraft;

public enum class_1313 {
	field_6308
}
