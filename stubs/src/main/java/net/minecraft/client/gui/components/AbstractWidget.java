// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements GuiEventListener {
	final int x;
	final int y;
	final int width;
	final int height;
	private final Component message;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		m_87963_(graphics, mouseX, mouseY, partialTick);
	}

	protected abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

	protected abstract void m_168797_(NarrationElementOutput output);

	protected void m_168802_(NarrationElementOutput output) {}

	/**
	 * Ignores the button number, the active and visible flags and the click sound, unlike
	 * Minecraft.
	 */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		boolean over = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
		if (over) {
			m_5716_(mouseX, mouseY);
		}
		return over;
	}

	public void m_5716_(double mouseX, double mouseY) {}
	/**
	 * Drops the tooltip, unlike Minecraft.
	 */
	public void m_257544_(Tooltip tooltip) {}
	public Component m_6035_() { return this.message; }
	public int m_252754_() { return this.x; }
	public int m_252907_() { return this.y; }
}
