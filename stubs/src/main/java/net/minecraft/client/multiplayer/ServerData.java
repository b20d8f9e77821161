// Stand-in for Minecraft's ServerData.
package net.minecraft.client.multiplayer;

public record ServerData(String name, String ip, boolean lan) {
}
