// Stand-in for Minecraft's WorldOpenFlows.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.screens.Screen;

public class WorldOpenFlows {
	/**
	 * Only prints and loads no world.
	 */
	public void m_233133_(Screen parent, String levelId) { System.out.println("loadLevel " + levelId); }
}
