/*
 * When a menu config is active, this replaces every listener on Minecraft's title screen with
 * widgets that TitleLayout builds from that config. It also advances MenuConfigLoader once per
 * client tick. Neither handler runs until register() has put this class on Forge's event bus.
 */
package dalnebex.custommainmenu.client;

import java.util.List;

import dalnebex.custommainmenu.config.MenuConfigLoader;
import dalnebex.custommainmenu.gui.TitleLayout;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class CMMClient
{
	private CMMClient()
	{
	}

	public static void register()
	{
		MinecraftForge.EVENT_BUS.register(CMMClient.class);
	}

	/**
	 * LOWEST priority runs this after handlers at higher priorities, so widgets they added are
	 * removed too.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onTitleScreenInit(ScreenEvent.Init.Post event)
	{
		if (!(event.getScreen() instanceof TitleScreen titleScreen))
		{
			return;
		}
		if (!MenuConfigLoader.isActive())
		{
			// No active menu config: leave Minecraft's title screen alone.
			return;
		}
		// Looping over a snapshot keeps each removal from altering the collection being looped
		// over.
		for (GuiEventListener listener : List.copyOf(event.getListenersList()))
		{
			event.removeListener(listener);
		}

		List<AbstractWidget> widgets = TitleLayout.createWidgets(titleScreen, MenuConfigLoader.get());
		for (AbstractWidget widget : widgets)
		{
			event.addListener(widget);
		}
		// Without this guard, an empty layout would make get(0) throw.
		if (!widgets.isEmpty())
		{
			titleScreen.m_7522_(widgets.get(0));
		}
	}

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event)
	{
		// Each client tick fires at both START and END, so this check ticks the loader only once
		// per tick.
		if (event.phase == TickEvent.Phase.END)
		{
			MenuConfigLoader.tick();
		}
	}
}
