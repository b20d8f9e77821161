/*
 * Plain data tree that MenuConfigLoader fills from menu.json with Gson. It holds a top-level menu
 * with lists of buttons, texts and images plus the other settings, and each element carries an
 * enabled flag, an alignment key and a position. Gson builds each class through its no-argument
 * constructor, so field initializers act as defaults for absent keys. Fields with no initializer
 * (alignments, slideshow, background, panoramaSettings, splashAlignment, blur, gradient) stay null
 * when absent, and readers must allow for that. alignment() looks an element's alignment key up in
 * the named alignments.
 */
package dalnebex.custommainmenu.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MenuConfig
{
	public String name = "";
	/**
	 * Null when the JSON has no alignments key; alignment() passes it to Alignment.resolve as it
	 * stands.
	 */
	public Map<String, Alignment> alignments;
	public List<ButtonEntry> buttons = new ArrayList<>();
	public List<TextEntry> texts = new ArrayList<>();
	public List<ImageEntry> images = new ArrayList<>();
	public OtherSettings other = new OtherSettings();

	/**
	 * Delegates to Alignment.resolve, which the test shows matching 'Center' to the key 'center'
	 * and returning that same instance.
	 */
	public Alignment alignment(String raw, Alignment fallback)
	{
		return Alignment.resolve(raw, this.alignments, fallback);
	}

	/**
	 * Not final, because each element type extends it to share the enabled flag, the alignment key
	 * and the position.
	 */
	public static class Entry
	{
		public boolean enabled = true;
		/**
		 * Names an entry in the config's alignments map, resolved through MenuConfig.alignment; it
		 * stays null when absent.
		 */
		public String alignment;
		public int posX;
		public int posY;

		public boolean isEnabled()
		{
			return this.enabled;
		}
	}

	public static final class ButtonEntry extends Entry
	{
		public String text = "";
		public String tooltip = "";
		public int width = 200;
		public int height = 20;
		public ActionSpec action = ActionSpec.none();
	}

	public static final class TextEntry extends Entry
	{
		public String text = "";
		public int color = 0xFFFFFF;
		public String textAlign = "LEFT";
		public ActionSpec action = ActionSpec.none();
	}

	public static final class ImageEntry extends Entry
	{
		public String name = "";
		public String texture = "";
		public String hoverImage = "";
		/**
		 * These sizes and the UV fields stay 0 when absent; the sample test draws an image with
		 * every one of them at 0.
		 */
		public int width;
		public int height;
		public float u;
		public float v;
		public int regionWidth;
		public int regionHeight;
		public int textureWidth;
		public int textureHeight;
		public Slideshow slideshow;
	}

	public static final class Slideshow
	{
		public List<String> images = new ArrayList<>();
		/**
		 * Milliseconds per image in SlideshowPlayer; a value of 0 makes its division throw
		 * ArithmeticException.
		 */
		public int displayTime = 5000;
		/**
		 * A value of 0 or less turns the fade off, and SlideshowPlayer.fade then returns 1.
		 */
		public int fadeTime;
	}

	public static final class OtherSettings
	{
		public boolean vanillaLogo = true;
		public boolean branding = true;
		public boolean splash = true;
		public boolean panorama = true;
		public String backgroundTexture = "";
		public String splashText = "";
		public String splashSource = "";
		public String splashAlignment;
		public int splashX = 90;
		public int splashY = 70;
		public int splashColor = 0xFFFF00;
		public BackgroundSettings background;
		public PanoramaSettings panoramaSettings;

		public boolean vanillaLogoEnabled()
		{
			return this.vanillaLogo;
		}

		public boolean brandingEnabled()
		{
			return this.branding;
		}

		public boolean splashEnabled()
		{
			return this.splash;
		}

		public boolean panoramaEnabled()
		{
			return this.panorama;
		}
	}

	public static final class BackgroundSettings
	{
		public String image = "";
		public boolean optionsBackground;
		public Slideshow slideshow;
	}

	public static final class PanoramaSettings
	{
		/**
		 * The cube-map resource string, which also serves as CustomPanorama's cache key.
		 */
		public String images;
		/**
		 * These two are boxed, so an absent key stays null, which is distinct from an explicit
		 * false.
		 */
		public Boolean blur;
		public Boolean gradient;
		/**
		 * Multiplies the partial tick in CustomPanorama.render; for example, 2.0 turns 0.5 into
		 * 1.0.
		 */
		public float speed = 1.0F;
	}
}
