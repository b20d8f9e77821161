// Stand-in for Minecraft's TextureManager.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	/**
	 * Only prints the location; Minecraft's manager stores and loads the texture.
	 */
	public void m_118495_(ResourceLocation location, AbstractTexture texture) { System.out.println("registerTexture " + location); }
}
