/*
 * Maps a raw texture string to a ResourceLocation. Null or blank input gives null, plain strings
 * go through ResourceLocation.m_135820_, and 'file:' strings load an image beside menu.json. That
 * image becomes a DynamicTexture registered under custommainmenu:file/ plus a sanitised name.
 * Results for 'file:' strings, null included, are cached per raw string, so each file is read at
 * most once.
 */
package dalnebex.custommainmenu.content;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;

public final class TextureSources {
	private static final Map<String, ResourceLocation> LOADED = new HashMap<>();

	private TextureSources() {
	}

	public static ResourceLocation resolve(String raw) {
		if (raw == null || raw.isBlank()) {
			return null;
		}

		if (!raw.startsWith("file:")) {
			return ResourceLocation.m_135820_(raw);
		}

		// containsKey rather than a null check, so a failed load cached as null is returned
		// without another attempt.
		if (!LOADED.containsKey(raw)) {
			LOADED.put(raw, load(raw));
		}

		return LOADED.get(raw);
	}

	private static ResourceLocation load(String raw) {
		// The name is lowercased and every character outside a-z, 0-9, '/', '.', '_' and '-'
		// becomes '_'; 'file:My Logo.PNG' becomes file/my_logo.png. 'file:a b.png' and
		// 'file:a_b.png' would share one location.
		String path = "file/" + raw.substring(5).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9/._-]", "_");
		ResourceLocation location = new ResourceLocation("custommainmenu", path);

		try (InputStream in = Files.newInputStream(TextSources.file(raw))) {
			Minecraft.m_91087_().m_91097_().m_118495_(location, new DynamicTexture(NativeImage.m_85058_(in)));
			return location;
		} catch (IOException exception) {
			return null;
		}
	}
}
