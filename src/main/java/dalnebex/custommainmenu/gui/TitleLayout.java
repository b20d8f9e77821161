/*
 * Builds and draws a config-driven title screen. createWidgets turns the enabled button and text
 * entries into positioned widgets, using Alignment anchors resolved against the screen size.
 * render paints in a fixed order: background, optional logo, image entries, splash, the caller's
 * widgets (through the Runnable) and branding. The only mutable state is the lazily filled splash
 * cache; the panorama, overlay and logo renderers are shared statics. renderError is separate and
 * draws only while the loader reports a failure.
 */
package dalnebex.custommainmenu.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dalnebex.custommainmenu.config.Alignment;
import dalnebex.custommainmenu.config.MenuConfig;
import dalnebex.custommainmenu.config.MenuConfigLoader;
import dalnebex.custommainmenu.content.CustomPanorama;
import dalnebex.custommainmenu.content.SlideshowPlayer;
import dalnebex.custommainmenu.content.TextSources;
import dalnebex.custommainmenu.content.TextureSources;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.LogoRenderer;
import net.minecraft.client.gui.components.SplashRenderer;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.renderer.CubeMap;
import net.minecraft.client.renderer.PanoramaRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.internal.BrandingControl;

public final class TitleLayout {
	private static final ResourceLocation PANORAMA_OVERLAY = new ResourceLocation("textures/gui/title/background/panorama_overlay.png");
	private static final CubeMap FALLBACK_CUBE_MAP = new CubeMap(new ResourceLocation("textures/gui/title/background/panorama"));
	/**
	 * Static fields initialise top to bottom, so FALLBACK_CUBE_MAP must stay declared above this
	 * line; otherwise cubeMap() would return null on its catch path.
	 */
	private static final PanoramaRenderer VANILLA_PANORAMA = new PanoramaRenderer(cubeMap());
	private static final LogoRenderer LOGO_RENDERER = new LogoRenderer(false);

	/**
	 * Filled on the first vanillaSplash call and never cleared here, so the same vanilla splash is
	 * reused on every frame and by every screen afterwards.
	 */
	private static SplashRenderer cachedSplash;

	private TitleLayout() {
	}

	public static List<AbstractWidget> createWidgets(Screen screen, MenuConfig config) {
		List<AbstractWidget> widgets = new ArrayList<>();
		CmmButton.ScreenHost host = () -> screen;
		Font font = Minecraft.m_91087_().f_91062_;

		for (MenuConfig.ButtonEntry entry : config.buttons) {
			if (!entry.isEnabled()) {
				continue;
			}

			// BUTTON is the anchor used when the entry's own alignment does not pick one.
			Alignment anchor = config.alignment(entry.alignment, Alignment.BUTTON);
			int x = anchor.resolveX(screen.f_96543_, entry.posX);
			int y = anchor.resolveY(screen.f_96544_, entry.posY);
			Component message = TextHelper.parse(TextSources.resolve(entry.text));
			CmmButton button = new CmmButton(x, y, entry.width, entry.height, message, host, entry);

			// A blank tooltip string means no tooltip is attached.
			if (!entry.tooltip.isBlank()) {
				button.m_257544_(Tooltip.m_257550_(TextHelper.parse(TextSources.resolve(entry.tooltip))));
			}

			widgets.add(button);
		}

		for (MenuConfig.TextEntry entry : config.texts) {
			if (!entry.isEnabled()) {
				continue;
			}

			Alignment anchor = config.alignment(entry.alignment, Alignment.TOP_LEFT);
			int x = anchor.resolveX(screen.f_96543_, entry.posX);
			int y = anchor.resolveY(screen.f_96544_, entry.posY);
			String resolved = TextSources.resolve(entry.text);
			// The width is measured on the resolved text, with a floor of 8 pixels, so an empty
			// string still yields an 8-by-10 widget.
			int width = Math.max(font.m_92895_(resolved), 8);
			widgets.add(new CmmLabelWidget(x, y, width, 10, host, entry));
		}

		return widgets;
	}

	/**
	 * Delegates unchanged, so the result also includes the text labels, not just buttons.
	 */
	public static List<AbstractWidget> createButtons(Screen screen, MenuConfig config) {
		return createWidgets(screen, config);
	}

	public static void render(Screen screen, GuiGraphics graphics, int mouseX, int mouseY, float partialTick, Runnable widgetRenderer) {
		render(screen, MenuConfigLoader.get(), graphics, mouseX, mouseY, partialTick, widgetRenderer);
	}

	public static void render(Screen screen, MenuConfig config, GuiGraphics graphics, int mouseX, int mouseY, float partialTick, Runnable widgetRenderer) {
		if (config == null) {
			return;
		}

		MenuConfig.OtherSettings other = config.other;
		// Each later draw paints over the earlier ones, so the background must come first and
		// branding last to stay on top of the widgets.
		renderBackground(screen, graphics, partialTick, other);

		if (other.vanillaLogoEnabled()) {
			LOGO_RENDERER.m_280037_(graphics, screen.f_96543_, 1.0F);
		}

		renderImages(screen, graphics, mouseX, mouseY, config);
		renderSplash(screen, graphics, other, config);
		widgetRenderer.run();

		if (other.brandingEnabled()) {
			renderBranding(screen, graphics);
		}
	}

	public static void renderError(Screen screen, GuiGraphics graphics) {
		if (!MenuConfigLoader.hasError()) {
			return;
		}

		Font font = Minecraft.m_91087_().f_91062_;
		graphics.m_280509_(0, 0, screen.f_96543_, 36, 0xAA000000);
		graphics.m_280137_(font, "Custom Main Menu failed to load config", screen.f_96543_ / 2, 8, 0xFF5555);
		graphics.m_280137_(font, MenuConfigLoader.getErrorMessage(), screen.f_96543_ / 2, 20, 0xFF5555);
	}

	/**
	 * Shifts x so it becomes the anchor point of the text; for example, x=100 with width 40 gives
	 * 80 for CENTER, 60 for RIGHT, and 100 for null or any unknown value, with odd widths rounded
	 * by integer division.
	 */
	static int alignText(int x, int textWidth, String textAlign) {
		String align = textAlign == null ? "LEFT" : textAlign.trim().toUpperCase(Locale.ROOT);

		return switch (align) {
			case "CENTER", "MIDDLE" -> x - textWidth / 2;
			case "RIGHT", "END" -> x - textWidth;
			default -> x;
		};
	}

	/**
	 * Precedence is panorama, then background slideshow, then background.image, then
	 * backgroundTexture, and otherwise the screen's default background.
	 */
	private static void renderBackground(Screen screen, GuiGraphics graphics, float partialTick, MenuConfig.OtherSettings other) {
		if (other.panoramaEnabled()) {
			renderPanorama(screen, graphics, partialTick, other);
			return;
		}

		MenuConfig.BackgroundSettings background = other.background;

		if (background != null && background.slideshow != null && !background.slideshow.images.isEmpty()) {
			// The fixed key "background" ties this slideshow's timing and fade to one shared
			// player state in SlideshowPlayer.
			blitFullscreen(screen, graphics, SlideshowPlayer.current("background", background.slideshow), SlideshowPlayer.fade("background", background.slideshow));
			return;
		}

		if (background != null && !background.image.isBlank()) {
			blitFullscreen(screen, graphics, TextureSources.resolve(background.image), 1.0F);
			return;
		}

		if (!other.backgroundTexture.isBlank()) {
			blitFullscreen(screen, graphics, TextureSources.resolve(other.backgroundTexture), 1.0F);
			return;
		}

		if (background != null && background.optionsBackground) {
			screen.m_280039_(graphics);
			return;
		}

		screen.m_280039_(graphics);
	}

	private static void renderPanorama(Screen screen, GuiGraphics graphics, float partialTick, MenuConfig.OtherSettings other) {
		MenuConfig.PanoramaSettings settings = other.panoramaSettings;

		// A custom panorama is used only when an images value is set and non-blank; otherwise the
		// vanilla cube map spins.
		if (settings != null && settings.images != null && !settings.images.isBlank()) {
			CustomPanorama.of(settings).render(partialTick, 1.0F, settings);
		} else {
			VANILLA_PANORAMA.m_110003_(partialTick, 1.0F);
		}

		// The overlay is drawn when no settings exist, or when blur or gradient is explicitly
		// TRUE; a null Boolean counts as off.
		boolean overlay = settings == null || Boolean.TRUE.equals(settings.blur) || Boolean.TRUE.equals(settings.gradient);

		if (overlay) {
			// Stretches the 16x128 overlay texture across the whole screen.
			graphics.m_280411_(PANORAMA_OVERLAY, 0, 0, screen.f_96543_, screen.f_96544_, 0.0F, 0.0F, 16, 128, 16, 128);
		}
	}

	private static void blitFullscreen(Screen screen, GuiGraphics graphics, ResourceLocation texture, float alpha) {
		// An unresolved texture falls back to the default background rather than leaving the
		// screen unpainted.
		if (texture == null) {
			screen.m_280039_(graphics);
			return;
		}

		// Alpha is clamped to 0–1 and applied as a tint, then reset to opaque so later draws are
		// not faded too.
		graphics.m_280246_(1.0F, 1.0F, 1.0F, Mth.m_14036_(alpha, 0.0F, 1.0F));
		graphics.m_280163_(texture, 0, 0, 0.0F, 0.0F, screen.f_96543_, screen.f_96544_, screen.f_96543_, screen.f_96544_);
		graphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
	}

	private static void renderImages(Screen screen, GuiGraphics graphics, int mouseX, int mouseY, MenuConfig config) {
		for (MenuConfig.ImageEntry entry : config.images) {
			if (!entry.isEnabled()) {
				continue;
			}

			Alignment anchor = config.alignment(entry.alignment, Alignment.TOP_LEFT);
			int x = anchor.resolveX(screen.f_96543_, entry.posX);
			int y = anchor.resolveY(screen.f_96544_, entry.posY);
			// Half-open hover box: with x=10 and width 20, mouseX 10 through 29 counts as hovered
			// and 30 does not.
			boolean hovered = mouseX >= x && mouseY >= y && mouseX < x + entry.width && mouseY < y + entry.height;
			ResourceLocation texture;

			// A slideshow wins over the hover image. The key includes the name and resolved
			// position, so same-named images at different spots advance independently, and a
			// resize that moves an image starts a new key.
			if (entry.slideshow != null && !entry.slideshow.images.isEmpty()) {
				texture = SlideshowPlayer.current("image:" + entry.name + ":" + x + ":" + y, entry.slideshow);
			} else if (hovered && !entry.hoverImage.isBlank()) {
				texture = TextureSources.resolve(entry.hoverImage);
			} else {
				texture = TextureSources.resolve(entry.texture);
			}

			// An image whose texture cannot be resolved is skipped silently.
			if (texture == null) {
				continue;
			}

			graphics.m_280411_(
				texture,
				x,
				y,
				entry.width,
				entry.height,
				entry.u,
				entry.v,
				entry.regionWidth,
				entry.regionHeight,
				entry.textureWidth,
				entry.textureHeight
			);
		}
	}

	private static void renderSplash(Screen screen, GuiGraphics graphics, MenuConfig.OtherSettings other, MenuConfig config) {
		if (!other.splashEnabled()) {
			return;
		}

		Font font = Minecraft.m_91087_().f_91062_;
		// splashText takes priority over splashSource, and each is picked under a key tied to the
		// config name.
		String custom = !other.splashText.isBlank()
			? TextSources.resolvePicked(other.splashText, "splash-text:" + config.name)
			: TextSources.resolvePicked(other.splashSource, "splash:" + config.name);

		// With no custom text, the vanilla splash is drawn instead.
		if (custom == null || custom.isBlank()) {
			SplashRenderer splash = vanillaSplash();

			if (splash != null) {
				splash.m_280672_(graphics, screen.f_96543_, font, 255);
			}

			return;
		}

		Alignment alignment = config.alignment(other.splashAlignment, Alignment.TOP_CENTER);
		int x = alignment.resolveX(screen.f_96543_, other.splashX);
		int y = alignment.resolveY(screen.f_96544_, other.splashY);
		drawSplash(graphics, font, x, y, custom, other.splashColor);
	}

	private static SplashRenderer vanillaSplash() {
		if (cachedSplash != null) {
			return cachedSplash;
		}

		cachedSplash = Minecraft.m_91087_().m_91310_().m_280369_();
		return cachedSplash;
	}

	private static void drawSplash(GuiGraphics graphics, Font font, int x, int y, String text, int color) {
		PoseStack pose = graphics.m_280168_();
		pose.m_85836_();
		pose.m_252880_(x, y, 0.0F);
		pose.m_252781_(Axis.f_252403_.m_252977_(-20.0F));
		// The pulse repeats every 500 ms because of the absolute sine: at 0 ms the scale is 1.8,
		// and at 250 ms sin is 1, giving 1.7.
		float scale = 1.8F - Mth.m_14154_(Mth.m_14031_(Util.m_137550_() % 1000L / 1000.0F * ((float) Math.PI * 2.0F)) * 0.1F);
		// Longer text shrinks: a text width of 68 keeps 1.8 (100/100), while a width of 168 halves
		// it to 0.9.
		scale = scale * 100.0F / (font.m_92895_(text) + 32);
		pose.m_85841_(scale, scale, scale);
		// The text is centred on the translated, rotated pivot and drawn 8 units above it.
		graphics.m_280137_(font, text, 0, -8, color);
		pose.m_85849_();
	}

	private static void renderBranding(Screen screen, GuiGraphics graphics) {
		Font font = Minecraft.m_91087_().f_91062_;

		BrandingControl.forEachLine(true, true, (line, branding) -> graphics.m_280488_(
			font,
			branding,
			2,
			screen.f_96544_ - (10 + line * 10),
			0xFFFFFF
		));

		BrandingControl.forEachAboveCopyrightLine((line, branding) -> graphics.m_280488_(
			font,
			branding,
			screen.f_96543_ - font.m_92895_(branding),
			screen.f_96544_ - (10 + (line + 1) * 10),
			0xFFFFFF
		));
	}

	// Falls back to the default panorama location when the title screen's cube map cannot be accessed.
	private static CubeMap cubeMap() {
		try {
			return TitleScreen.f_96716_;
		} catch (Throwable ignored) {
			return FALLBACK_CUBE_MAP;
		}
	}
}
