// Stand-in for Forge's FMLPaths.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;

public enum FMLPaths {
	CONFIGDIR;

	/**
	 * Needs a running Minecraft instance; Forge fixes these paths at launch.
	 */
	public Path get() { return Minecraft.m_91087_().f_91069_.toPath().resolve("config"); }
}
