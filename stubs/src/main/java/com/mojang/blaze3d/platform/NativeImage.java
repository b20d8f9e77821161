// Stand-in for Mojang's NativeImage.
package com.mojang.blaze3d.platform;

import java.io.*;

import javax.imageio.ImageIO;

public class NativeImage {
	/**
	 * Keeps no pixels, unlike Minecraft's NativeImage.
	 */
	public static NativeImage m_85058_(InputStream in) throws IOException {
		if (ImageIO.read(in) == null) {
			throw new IOException("Not an image");
		}
		return new NativeImage();
	}
}
