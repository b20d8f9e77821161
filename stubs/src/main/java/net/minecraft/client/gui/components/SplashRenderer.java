// Stand-in for Minecraft's SplashRenderer.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;

public record SplashRenderer(String splash) {
	/**
	 * Drawn flat, without Minecraft's rotation and pulsing scale.
	 */
	public void m_280672_(GuiGraphics graphics, int width, Font font, int alpha) { graphics.m_280137_(font, this.splash, width / 2 + 90, 70, 0xFFFF00 | alpha << 24); }
}
