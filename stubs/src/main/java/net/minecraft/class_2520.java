// Stand-in for Minecraft's NbtElement: a compound or a list (primitive values live in their compound).
package net.minecraft;

public interface class_2520 {
}
