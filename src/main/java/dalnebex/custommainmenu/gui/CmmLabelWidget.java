/*
 * A clickable text label built from a TextEntry. Its text passes through TextSources.resolve, so
 * text that starts with 'file:' is read once at construction, and then through TextHelper.parse.
 * Its x is shifted once by TitleLayout.alignText using the entry's textAlign, before the widget
 * stores it. Clicking it runs the entry's action through CmmButton.runAction, just as a button
 * does.
 */
package dalnebex.custommainmenu.gui;

import dalnebex.custommainmenu.config.MenuConfig;
import dalnebex.custommainmenu.content.TextSources;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;

public class CmmLabelWidget extends AbstractWidget {
	private final CmmButton.ScreenHost host;
	private final MenuConfig.TextEntry entry;

	public CmmLabelWidget(int x, int y, int width, int height, CmmButton.ScreenHost host, MenuConfig.TextEntry entry) {
		super(TitleLayout.alignText(x, width, entry.textAlign), y, width, height, TextHelper.parse(TextSources.resolve(entry.text)));
		this.host = host;
		this.entry = entry;
	}

	@Override
	protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// Draws at the stored x, which already holds the alignment, so no alignment is applied per
		// frame; the colour is entry.color as configured.
		graphics.m_280488_(Minecraft.m_91087_().f_91062_, this.m_6035_().getString(), this.m_252754_(), this.m_252907_(), this.entry.color);
	}

	@Override
	public void m_5716_(double mouseX, double mouseY) {
		// Every click inside the bounds runs the action, and entries without one keep
		// ActionSpec.none() from MenuConfig.
		CmmButton.runAction(this.entry.action, this.host.getScreen());
	}

	@Override
	protected void m_168797_(NarrationElementOutput output) {
		this.m_168802_(output);
	}
}
