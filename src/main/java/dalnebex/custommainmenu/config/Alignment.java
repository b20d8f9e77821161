/*
 * Fractional screen positions: each alignment records where it sits along width and height and
 * turns a screen size plus pixel offset into an absolute coordinate. Named presets and
 * Anchor-derived entries form the lookup map that resolve consults after a config's own map.
 */
package dalnebex.custommainmenu.config;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class Alignment
{
	public static final Alignment TOP_LEFT = new Alignment(0.0F, 0.0F);

	public static final Alignment TOP_CENTER = new Alignment(0.5F, 0.0F);

	public static final Alignment TOP_RIGHT = new Alignment(1.0F, 0.0F);

	public static final Alignment CENTER_LEFT = new Alignment(0.0F, 0.5F);

	public static final Alignment CENTER = new Alignment(0.5F, 0.5F);

	public static final Alignment CENTER_RIGHT = new Alignment(1.0F, 0.5F);

	public static final Alignment BOTTOM_LEFT = new Alignment(0.0F, 1.0F);

	public static final Alignment BOTTOM_CENTER = new Alignment(0.5F, 1.0F);

	public static final Alignment BOTTOM_RIGHT = new Alignment(1.0F, 1.0F);

	/* Horizontally centered, a quarter of the way down the screen. */
	public static final Alignment BUTTON = new Alignment(0.5F, 0.25F);

	public final float factorX;

	public final float factorY;

	public Alignment(float factorX, float factorY)
	{
		this.factorX = factorX;
		this.factorY = factorY;
	}

	/**
	 * The scaled width is rounded before the offset is added: width 427 at factor 0.5 gives
	 * round(213.5) = 214, and posX -100 then gives 114.
	 */
	public int resolveX(int screenWidth, int posX)
	{
		return Math.round(screenWidth * this.factorX) + posX;
	}

	public int resolveY(int screenHeight, int posY)
	{
		return Math.round(screenHeight * this.factorY) + posY;
	}

	public static Map<String, Alignment> defaults()
	{
		// A fresh map is built on every call, including every resolve lookup, so callers may
		// change it freely.
		Map<String, Alignment> map = new HashMap<>();
		map.put("top_left", TOP_LEFT);
		map.put("top_center", TOP_CENTER);
		map.put("top_right", TOP_RIGHT);
		map.put("center_left", CENTER_LEFT);
		map.put("left_center", CENTER_LEFT); /* reversed-order alias */
		map.put("center", CENTER);
		map.put("center_right", CENTER_RIGHT);
		map.put("right_center", CENTER_RIGHT);
		map.put("bottom_left", BOTTOM_LEFT);
		map.put("bottom_center", BOTTOM_CENTER);
		map.put("bottom_right", BOTTOM_RIGHT);
		map.put("button", BUTTON);
		/* Every Anchor name, lower-cased, as an alias too. */
		for (Anchor anchor : Anchor.values())
		{
			// Every Anchor name matches a preset key, so these entries replace those keys with new
			// Alignment objects of equal factors rather than the static constants.
			map.put(anchor.name().toLowerCase(Locale.ROOT), fromAnchor(anchor));
		}
		return map;
	}

	public static Alignment fromAnchor(Anchor anchor)
	{
		return new Alignment(anchor.factorX(), anchor.factorY());
	}

	/**
	 * Resolves an alignment from a config string: tries this config's custom alignments, then the
	 * built-ins (case-insensitive, dashes read as underscores), then the given fallback.
	 */
	public static Alignment resolve(String raw, Map<String, Alignment> custom, Alignment fallback)
	{
		if (raw == null || raw.isBlank())
		{
			return fallback;
		}

		// " Top-Left " becomes "top_left", but "topleft" is no key here, unlike Anchor.parse, and
		// falls to the fallback.
		String key = raw.trim().toLowerCase(Locale.ROOT).replace('-', '_');
		// Custom entries are checked first, so a config can redefine a built-in name.
		if (custom != null && custom.containsKey(key))
		{
			return custom.get(key);
		}

		return defaults().getOrDefault(key, fallback);
	}
}
