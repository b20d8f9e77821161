/*
 * A button that runs its config entry's action when pressed, plus a static runAction that
 * CmmLabelWidget also uses and that dispatches on ActionSpec.type. ScreenHost supplies the screen
 * at press time, and that screen becomes the parent handed to any screen that is opened. Each case
 * reads only the ActionSpec fields it needs, and a type with no case does nothing.
 */
package dalnebex.custommainmenu.gui;

import java.io.File;

import dalnebex.custommainmenu.config.ActionSpec;
import dalnebex.custommainmenu.config.MenuConfig;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.gui.ModListScreen;
import net.minecraftforge.fml.ModList;

public class CmmButton extends AbstractButton {
	private final ScreenHost host;
	private final MenuConfig.ButtonEntry entry;

	public CmmButton(int x, int y, int width, int height, Component message, ScreenHost host, MenuConfig.ButtonEntry entry) {
		super(x, y, width, height, message);
		this.host = host;
		this.entry = entry;
	}

	@Override
	public void m_5691_() {
		runAction(this.entry.action, this.host.getScreen());
	}

	public static void runAction(ActionSpec action, Screen parent) {
		Minecraft minecraft = Minecraft.m_91087_();

		switch (action.type) {
			case OPEN_LINK -> Util.m_137581_().m_137646_(action.url);
			// folderName is resolved under minecraft.f_91069_; in the sample test 'screenshots'
			// prints as stubs/game/screenshots.
			case OPEN_FOLDER -> Util.m_137581_().m_137644_(new File(minecraft.f_91069_, action.folderName));
			case OPEN_GUI -> {
				// The match is case-sensitive on four names, and any other name opens nothing. A
				// null gui makes the string switch throw NullPointerException.
				Screen screen = switch (action.gui) {
					case "singleplayer" -> new SelectWorldScreen(parent);
					case "multiplayer" -> new JoinMultiplayerScreen(parent);
					case "options" -> new OptionsScreen(parent, minecraft.f_91066_);
					case "mods" -> new ModListScreen(parent);
					default -> null;
				};

				if (screen != null) {
					minecraft.m_91152_(screen);
				}
			}
			// The sample test prints 'loadLevel world' for this case.
			case LOAD_WORLD -> minecraft.m_231466_().m_233133_(parent, action.dirName);
			// The same ip string goes both to the parsed address and to the ServerData, which the
			// sample test shows as 'connect localhost Minecraft Server'.
			case CONNECT_TO_SERVER -> ConnectScreen.m_278792_(parent, minecraft, ServerAddress.m_171864_(action.ip), new ServerData(action.serverName, action.ip, false), false);
			// An unknown mod id, or a mod with no config-screen factory, leaves the Optional
			// empty, and nothing happens.
			case OPEN_MOD_CONFIG -> ModList.get().getModContainerById(action.modid)
				.flatMap(container -> container.getCustomExtension(ConfigScreenHandler.ConfigScreenFactory.class))
				.ifPresent(factory -> minecraft.m_91152_(factory.screenFunction().apply(minecraft, parent)));
			case QUIT -> minecraft.m_91395_();
			// NONE and every other unmatched type fall here and do nothing.
			default -> {
			}
		}
	}

	/**
	 * Lets a widget reach its owning screen only when it is used.
	 */
	public interface ScreenHost {
		Screen getScreen();
	}
}
