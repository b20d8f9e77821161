// Stand-in for Forge's ScreenEvent.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;

public class ScreenEvent {
	private final Screen screen;

	public ScreenEvent(Screen screen) { this.screen = screen; }
	public Screen getScreen() { return this.screen; }

	public static class Init extends ScreenEvent {
		public Init(Screen screen) { super(screen); }
		public List<GuiEventListener> getListenersList() { return getScreen().m_6702_(); }
		/**
		 * Touches only the children list; Forge also adds the widget to the screen's render and
		 * narration lists.
		 */
		public void addListener(GuiEventListener listener) { getListenersList().add(listener); }
		public void removeListener(GuiEventListener listener) { getListenersList().remove(listener); }

		public static class Post extends Init {
			public Post(Screen screen) { super(screen); }
		}
	}
}
