// Stand-in for Minecraft's VertexConsumer: plain, it takes no vertices.
package net.minecraft;

public interface class_4588 {
}
