// Stand-in for Forge's ModContainer: no extensions here.
package net.minecraftforge.fml;

import java.util.Optional;

public class ModContainer {
	public ModContainer(String modId) { ModList.get().mods.put(modId, this); }
	public <T extends Record> Optional<T> getCustomExtension(Class<T> point) { return Optional.empty(); }
}
