// Stand-in for Forge's BrandingControl.
package net.minecraftforge.internal;

import java.util.function.BiConsumer;

public class BrandingControl {
	/**
	 * Ignores includeMC and reverse, always giving two fixed lines.
	 */
	public static void forEachLine(boolean includeMC, boolean reverse, BiConsumer<Integer, String> lineConsumer) {
		lineConsumer.accept(0, "Forge 47");
		lineConsumer.accept(1, "Minecraft 1.20.1");
	}

	public static void forEachAboveCopyrightLine(BiConsumer<Integer, String> lineConsumer) {}
}
