// Stand-in for Minecraft's SelectWorldScreen.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.screens.Screen;

public class SelectWorldScreen extends Screen {
	/**
	 * Parent discarded, unlike Minecraft.
	 */
	public SelectWorldScreen(Screen parent) {}
}
