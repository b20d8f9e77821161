// Stand-in for Minecraft's Screen, with Forge's Init.Post event.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Screen {
	private final List<GuiEventListener> children = new ArrayList<>();
	public int f_96543_;
	public int f_96544_;

	protected Screen() {}
	protected Screen(Component title) {}

	/**
	 * Stores no Minecraft or font and posts no Init.Pre event, unlike Forge's Screen.
	 */
	public void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96543_ = width;
		this.f_96544_ = height;
		m_169413_();
		m_7856_();
		MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
	}

	protected void m_7856_() {}
	public List<GuiEventListener> m_6702_() { return this.children; }
	protected void m_169413_() { this.children.clear(); }

	protected <T extends GuiEventListener> T m_142416_(T widget) {
		this.children.add(widget);
		return widget;
	}

	/**
	 * Focus is not tracked, unlike Minecraft.
	 */
	protected void m_264313_(GuiEventListener listener) {}
	public void m_7522_(GuiEventListener listener) {}
	public void m_280039_(GuiGraphics graphics) { System.out.println("dirtBackground"); }

	/**
	 * Draws its children, whereas Minecraft draws a separate renderables list.
	 */
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		for (GuiEventListener child : List.copyOf(this.children)) {
			if (child instanceof AbstractWidget widget) {
				widget.m_88315_(graphics, mouseX, mouseY, partialTick);
			}
		}
	}

	public boolean m_6375_(double mouseX, double mouseY, int button) { return List.copyOf(this.children).stream().anyMatch(child -> child.m_6375_(mouseX, mouseY, button)); }
}
