// Stand-in for Minecraft's DynamicTexture.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture extends AbstractTexture {
	/**
	 * Ignores the image, which Minecraft's DynamicTexture keeps and uploads.
	 */
	public DynamicTexture(NativeImage image) {}
}
