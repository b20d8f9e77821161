// Stand-in for Minecraft's PanoramaRenderer: prints its cube map, spin step and alpha.
package net.minecraft.client.renderer;

public record PanoramaRenderer(CubeMap cubeMap) {
	public void m_110003_(float delta, float alpha) { System.out.println("panorama " + this.cubeMap.base() + " " + delta + " " + alpha); }
}
