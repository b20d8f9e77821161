// Stand-in for Minecraft's AbstractButton.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
	public AbstractButton(int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }

	public abstract void m_5691_();

	public void m_5716_(double mouseX, double mouseY) { m_5691_(); }

	/**
	 * Draws only the centred label, without Minecraft's button background.
	 */
	protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		graphics.m_280137_(Minecraft.m_91087_().f_91062_, m_6035_().getString(), this.x + this.width / 2, this.y + (this.height - 8) / 2, 0xFFFFFF);
	}

	protected void m_168797_(NarrationElementOutput output) { m_168802_(output); }
}
