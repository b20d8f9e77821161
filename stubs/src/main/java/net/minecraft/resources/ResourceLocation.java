// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	public ResourceLocation {
		if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9_./-]*")) {
			// Throws IllegalArgumentException, where Minecraft throws its own
			// ResourceLocationException.
			throw new IllegalArgumentException("Invalid location " + namespace + ":" + path);
		}
	}

	public ResourceLocation(String location) {
		this(location.indexOf(':') > 0 ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	public static ResourceLocation m_135820_(String location) {
		try {
			return new ResourceLocation(location);
		} catch (IllegalArgumentException exception) {
			return null;
		}
	}

	public String toString() { return this.namespace + ":" + this.path; }
}
