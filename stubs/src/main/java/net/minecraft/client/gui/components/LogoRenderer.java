// Stand-in for Minecraft's LogoRenderer.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public class LogoRenderer {
	public LogoRenderer(boolean keepLogoThroughFade) {}
	/**
	 * Only prints its position and draws nothing.
	 */
	public void m_280037_(GuiGraphics graphics, int width, float alpha) { System.out.println("logo " + (width / 2 - 128) + " 30"); }
}
