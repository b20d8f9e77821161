/*
 * Picks a slideshow's current image and fade-in alpha from the wall-clock milliseconds since its
 * key was first seen. elapsed stores the first call's time per key in a static map that is never
 * reset. Slideshows that share a key therefore share one clock, and current and fade each read
 * that clock separately.
 */
package dalnebex.custommainmenu.content;

import java.util.HashMap;
import java.util.Map;

import dalnebex.custommainmenu.config.MenuConfig;

import net.minecraft.Util;
import net.minecraft.resources.ResourceLocation;

public final class SlideshowPlayer {
	private static final Map<String, Long> STARTS = new HashMap<>();

	private SlideshowPlayer() {
	}

	public static ResourceLocation current(String key, MenuConfig.Slideshow slideshow) {
		// With displayTime 5000 and three images, 12000 ms gives turn 2 and index 2, while 16000
		// ms gives turn 3 and wraps to index 0. An empty images list makes the modulo throw
		// ArithmeticException.
		long turn = elapsed(key) / slideshow.displayTime;
		return TextureSources.resolve(slideshow.images.get((int) (turn % slideshow.images.size())));
	}

	public static float fade(String key, MenuConfig.Slideshow slideshow) {
		if (slideshow.fadeTime <= 0) {
			return 1.0F;
		}

		// Progress into the current image as a fraction of fadeTime, capped at 1. With displayTime
		// 5000 and fadeTime 1000, 10400 ms gives 400/1000 = 0.4, and 12500 ms gives 1.0.
		return Math.min(1.0F, elapsed(key) % slideshow.displayTime / (float) slideshow.fadeTime);
	}

	private static long elapsed(String key) {
		long now = Util.m_137550_();
		// The first call for a key records the current time and so returns 0.
		return now - STARTS.computeIfAbsent(key, ignored -> now);
	}
}
