/*
 * Wraps a PanoramaRenderer around a CubeMap built from settings.images. The result is cached per
 * images string in a static map, so repeated of() calls reuse one renderer, and render scales the
 * partial tick by settings.speed before drawing.
 */
package dalnebex.custommainmenu.content;

import java.util.HashMap;
import java.util.Map;

import dalnebex.custommainmenu.config.MenuConfig;

import net.minecraft.client.renderer.CubeMap;
import net.minecraft.client.renderer.PanoramaRenderer;
import net.minecraft.resources.ResourceLocation;

public final class CustomPanorama {
	private static final Map<String, CustomPanorama> CACHE = new HashMap<>();
	private final PanoramaRenderer renderer;

	private CustomPanorama(String images) {
		this.renderer = new PanoramaRenderer(new CubeMap(new ResourceLocation(images)));
	}

	public static CustomPanorama of(MenuConfig.PanoramaSettings settings) {
		// The cache never evicts, so each distinct images value seen adds an entry for the rest of
		// the run.
		return CACHE.computeIfAbsent(settings.images, CustomPanorama::new);
	}

	public void render(float partialTick, float alpha, MenuConfig.PanoramaSettings settings) {
		// Speed comes from the settings passed here, not from those used to create the renderer;
		// for example, partial tick 0.5 at speed 2.0 passes 1.0.
		this.renderer.m_110003_(partialTick * settings.speed, alpha);
	}
}
