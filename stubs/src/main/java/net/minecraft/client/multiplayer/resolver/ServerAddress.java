// Stand-in for Minecraft's ServerAddress.
package net.minecraft.client.multiplayer.resolver;

public record ServerAddress(String address) {
	/**
	 * Does not split host from port, unlike Minecraft.
	 */
	public static ServerAddress m_171864_(String address) { return new ServerAddress(address); }
}
