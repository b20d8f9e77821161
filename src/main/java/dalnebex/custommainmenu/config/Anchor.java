package dalnebex.custommainmenu.config;

import java.util.Locale;

/**
 * A screen anchor point.
 * Each anchor knows the fraction it sits at along each axis (0 = left/top, 0.5 = center, 1 = right/bottom).
 */
public enum Anchor
{
	TOP_LEFT(0.0F, 0.0F),

	TOP_CENTER(0.5F, 0.0F),

	TOP_RIGHT(1.0F, 0.0F),

	CENTER_LEFT(0.0F, 0.5F),

	CENTER(0.5F, 0.5F),

	CENTER_RIGHT(1.0F, 0.5F),

	BOTTOM_LEFT(0.0F, 1.0F),

	BOTTOM_CENTER(0.5F, 1.0F),

	BOTTOM_RIGHT(1.0F, 1.0F),

	BUTTON(0.5F, 0.25F);

	private final float factorX;

	private final float factorY;

	Anchor(float factorX, float factorY)
	{
		this.factorX = factorX;
		this.factorY = factorY;
	}

	public float factorX()
	{
		return this.factorX;
	}

	public float factorY()
	{
		return this.factorY;
	}

	/**
	 * Resolves this anchor (plus a constant offset) to an absolute screen X.
	 */
	public int resolveX(int screenWidth, int posX)
	{
		return Math.round(screenWidth * this.factorX) + posX;
	}

	/**
	 * Resolves this anchor (plus a constant offset) to an absolute screen Y.
	 */
	public int resolveY(int screenHeight, int posY)
	{
		// Example: BUTTON with screen height 240 gives round(60.0) = 60, plus the offset.
		return Math.round(screenHeight * this.factorY) + posY;
	}

	/**
	 * Parses an anchor name, accepting `TOP_LEFT`, `top_left`, `top-left`, `topleft`, etc.
	 * Returns the given fallback when null/blank/unknown.
	 */
	public static Anchor parse(String raw, Anchor fallback)
	{
		if (raw == null || raw.isBlank())
		{
			return fallback;
		}
		// "top-left" becomes "TOP_LEFT" and reaches valueOf. "topleft" becomes "TOPLEFT" and hits
		// a case below. Inner spaces are kept, so "top left" falls through to the fallback.
		String key = raw.trim().toUpperCase(Locale.ROOT).replace('-', '_');
		return switch (key)
		{
			case "TOPLEFT" -> TOP_LEFT;
			case "TOPCENTER" -> TOP_CENTER;
			case "TOPRIGHT" -> TOP_RIGHT;
			// Only the center pairs accept reversed word order.
			case "CENTERLEFT", "LEFT_CENTER" -> CENTER_LEFT;
			case "CENTERRIGHT", "RIGHT_CENTER" -> CENTER_RIGHT;
			case "BOTTOMLEFT" -> BOTTOM_LEFT;
			case "BOTTOMCENTER" -> BOTTOM_CENTER;
			case "BOTTOMRIGHT" -> BOTTOM_RIGHT;
			// Unmatched keys must equal a constant name exactly. Otherwise the fallback is
			// returned, and it may be null.
			default -> {
				try
				{
					yield Anchor.valueOf(key);
				}
				catch (IllegalArgumentException ignored)
				{
					yield fallback; /* unknown word => safe default rather than a crash */
				}
			}
		};
	}
}
