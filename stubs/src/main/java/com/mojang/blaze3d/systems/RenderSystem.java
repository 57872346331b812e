// Stand-in for Mojang's RenderSystem.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
	private static float shaderGlintAlpha = 1.0F;

	private RenderSystem() {
	}

	public static float getShaderGlintAlpha() {
		return shaderGlintAlpha;
	}

	public static void setShaderGlintAlpha(double value) {
		shaderGlintAlpha = (float) value;
	}

	/**
	 * Does nothing here, unlike Minecraft's RenderSystem, which turns on OpenGL depth testing.
	 */
	public static void enableDepthTest() {
	}
}
