// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Arrays;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/**
	 * A new stack on each call, unlike Minecraft's single shared pose.
	 */
	public PoseStack m_280168_() { return new PoseStack(); }
	public void m_280509_(int x1, int y1, int x2, int y2, int color) { print("fill", x1, y1, x2, y2, Integer.toHexString(color)); }
	public void m_280137_(Font font, String text, int x, int y, int color) { print("centeredText", "'" + text + "'", x, y, Integer.toHexString(color)); }

	public int m_280488_(Font font, String text, int x, int y, int color) {
		print("text", "'" + text + "'", x, y, Integer.toHexString(color));
		return x + font.m_92895_(text);
	}

	public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
		print("blit", texture, x, y, width, height, u, v, regionWidth, regionHeight, textureWidth, textureHeight);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		print("blit", texture, x, y, width, height, u, v, textureWidth, textureHeight);
	}

	/**
	 * Ignores the colour, which Minecraft applies to the shader.
	 */
	public void m_280246_(float red, float green, float blue, float alpha) {}
	private static void print(Object... parts) { System.out.println(String.join(" ", Arrays.stream(parts).map(String::valueOf).toList())); }
}
