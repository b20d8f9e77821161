/*
 * Replaces & with § only before 0-9, a-f, k-o or r: '&aHi' becomes '§aHi', while '&x' stays.
 */
package dalnebex.custommainmenu.gui;

import net.minecraft.network.chat.Component;

public final class TextHelper {
	private TextHelper() {
	}

	public static Component parse(String text) {
		return Component.m_237113_(text.replaceAll("&(?=[0-9a-fk-or])", "§"));
	}
}
