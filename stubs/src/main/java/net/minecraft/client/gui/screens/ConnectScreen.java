// Stand-in for Minecraft's ConnectScreen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;

public class ConnectScreen {
	/**
	 * Only prints, whereas Minecraft opens a screen and connects.
	 */
	public static void m_278792_(Screen parent, Minecraft minecraft, ServerAddress address, ServerData data, boolean quickPlay) {
		System.out.println("connect " + address.address() + " " + data.name());
	}
}
