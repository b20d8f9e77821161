// Stand-in for Minecraft's CubeMap.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record CubeMap(ResourceLocation base) {
}
