/*
 * Turns a raw config string into text. Plain strings pass through unchanged, and strings starting
 * with 'file:' are read from a file beside menu.json and trimmed. resolvePicked caches one
 * randomly chosen non-blank line per key, so a pick stays the same for the rest of the run.
 */
package dalnebex.custommainmenu.content;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import dalnebex.custommainmenu.config.MenuConfigLoader;

public final class TextSources {
	private static final Map<String, String> PICKS = new HashMap<>();

	private TextSources() {
	}

	public static String resolve(String raw) {
		if (raw == null) {
			return "";
		}

		if (!raw.startsWith("file:")) {
			return raw;
		}

		try {
			// An unreadable or missing file yields an empty string rather than an exception.
			return Files.readString(file(raw)).trim();
		} catch (IOException exception) {
			return "";
		}
	}

	public static String resolvePicked(String raw, String key) {
		return PICKS.computeIfAbsent(key, ignored -> {
			List<String> lines = resolve(raw).lines().filter(line -> !line.isBlank()).toList();
			// When no non-blank line exists this returns null, which computeIfAbsent does not
			// store, so the next call reads the file again.
			return lines.isEmpty() ? null : lines.get(ThreadLocalRandom.current().nextInt(lines.size()));
		});
	}

	static Path file(String raw) {
		// Drops the five-character 'file:' prefix and resolves the rest against menu.json's
		// folder, so 'file:splash.txt' becomes config/custommainmenu/splash.txt.
		return MenuConfigLoader.file().toPath().resolveSibling(raw.substring(5));
	}
}
