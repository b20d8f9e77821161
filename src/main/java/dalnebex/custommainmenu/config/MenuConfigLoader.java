/*
 * Keeps the single parsed MenuConfig in static state and reloads it when
 * config/custommainmenu/menu.json changes. load() resets active and the error, then parses with
 * Gson; active becomes true only after a non-null parse, and a read or parse failure keeps the
 * message for hasError. tick() compares the file's modification time on every 20th call and, on
 * any change, reloads and re-initialises an open TitleScreen. failSafeFromScreen switches the menu
 * off and re-initialises in the same way. No state is synchronized.
 */
package dalnebex.custommainmenu.config;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.fml.loading.FMLPaths;

import org.slf4j.Logger;

public final class MenuConfigLoader
{
	private static final Logger LOGGER = LogUtils.getLogger();
	/**
	 * A failed or missing-file load never clears this, so get() can still return an earlier tree
	 * while isActive() is false.
	 */
	private static MenuConfig config;
	private static boolean active;
	private static String errorMessage;
	private static long lastModified;
	/**
	 * Counts tick() calls between file checks.
	 */
	private static int ticks;

	private MenuConfigLoader()
	{
	}

	public static void load()
	{
		File file = file();
		lastModified = file.lastModified();
		active = false;
		errorMessage = null;
		// A missing file is not an error: the menu is inactive and hasError stays false.
		if (!file.exists())
		{
			return;
		}
		try (Reader reader = Files.newBufferedReader(file.toPath()))
		{
			// Gson's fromJson reads leniently, which is why the test's unquoted {buttons: [{text:
			// B}]} parses.
			config = new Gson().fromJson(reader, MenuConfig.class);
			// An empty file makes Gson return null, which leaves the menu inactive without an
			// error message.
			active = config != null;
		}
		catch (IOException | JsonParseException exception)
		{
			// The test expects this message drawn in ff5555 when menu.json holds only '{'.
			errorMessage = exception.getMessage();
		}
	}

	public static MenuConfig get()
	{
		return config;
	}

	public static boolean isActive()
	{
		return active;
	}

	public static boolean hasError()
	{
		return errorMessage != null;
	}

	public static String getErrorMessage()
	{
		return errorMessage;
	}

	/**
	 * Logs the exception, turns the menu off, keeps its toString (class name plus message) as the
	 * error and re-initialises an open TitleScreen; the config object itself is kept.
	 */
	public static void failSafeFromScreen(Exception exception)
	{
		LOGGER.error("Custom menu failed", exception);
		active = false;
		errorMessage = exception.toString();
		reinitTitleScreen();
	}

	// A missing file reads as modified at 0, so its coming or going counts.
	public static void tick()
	{
		// Calls 1 to 19 return early, and the 20th resets the counter and compares timestamps.
		if (++ticks < 20)
		{
			return;
		}
		ticks = 0;
		// Any change of timestamp, earlier or later, triggers a reload followed by a re-init.
		if (file().lastModified() != lastModified)
		{
			load();
			reinitTitleScreen();
		}
	}

	public static File file()
	{
		return FMLPaths.CONFIGDIR.get().resolve("custommainmenu/menu.json").toFile();
	}

	private static void reinitTitleScreen()
	{
		Minecraft minecraft = Minecraft.m_91087_();
		// Only a TitleScreen held in f_91080_ is run through m_6575_ again, with its own f_96543_
		// and f_96544_ passed back in; any other screen is left alone.
		if (minecraft.f_91080_ instanceof TitleScreen screen)
		{
			screen.m_6575_(minecraft, screen.f_96543_, screen.f_96544_);
		}
	}
}
