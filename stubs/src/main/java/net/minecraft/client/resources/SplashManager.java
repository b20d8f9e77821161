// Stand-in for Minecraft's SplashManager.
package net.minecraft.client.resources;

import net.minecraft.client.gui.components.SplashRenderer;

public class SplashManager {
	/**
	 * Always the same text, where Minecraft's manager picks a random splash.
	 */
	public SplashRenderer m_280369_() { return new SplashRenderer("Vanilla splash!"); }
}
