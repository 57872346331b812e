// Stand-in for Minecraft's Stat.
package net.minecraft;

public final class class_3445 {
}
