// Stand-in for Minecraft's DamageType, an entry of the damage type registry.
package net.minecraft;

public final class class_8110 {
}
