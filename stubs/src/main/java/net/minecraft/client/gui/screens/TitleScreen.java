// Stand-in for Minecraft's TitleScreen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.internal.BrandingControl;

public class TitleScreen extends Screen {
	public static final CubeMap f_96716_ = new CubeMap(new ResourceLocation("textures/gui/title/background/panorama"));
	private final PanoramaRenderer panorama = new PanoramaRenderer(f_96716_);
	private final LogoRenderer logo = new LogoRenderer(false);

	/**
	 * Adds only two of the title buttons that Minecraft adds.
	 */
	protected void m_7856_() {
		String[] labels = {"Singleplayer", "Quit Game"};
		for (int row = 0; row < labels.length; row++) {
			m_142416_(new AbstractButton(this.f_96543_ / 2 - 100, this.f_96544_ / 4 + 48 + row * 24, 200, 20, Component.m_237113_(labels[row])) {
				public void m_5691_() {}
			});
		}
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		Font font = Minecraft.m_91087_().f_91062_;
		this.panorama.m_110003_(partialTick, 1.0F);
		this.logo.m_280037_(graphics, this.f_96543_, 1.0F);
		Minecraft.m_91087_().m_91310_().m_280369_().m_280672_(graphics, this.f_96543_, font, 255);
		BrandingControl.forEachLine(true, true, (line, text) -> graphics.m_280488_(font, text, 2, this.f_96544_ - 10 - line * 10, 0xFFFFFF));
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
	}
}
