// Stand-in for Minecraft's OptionsScreen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Options;

public class OptionsScreen extends Screen {
	/**
	 * Ignores both arguments, unlike Minecraft.
	 */
	public OptionsScreen(Screen parent, Options options) {}
}
