/*
 * Runs the mod in the stub game by feeding a fixed command script through System.in and capturing
 * System.out, then checks the printed draw and action lines. launch uses either the sample game
 * folder or a fresh temporary game folder. In the fresh folder, menu.json is written only when the
 * stub first reads input, after the mod has started without it, so the 20-tick file check must
 * pick it up. The tests cover the sample menu, the vanilla fallback until a working config loads,
 * and anchor and alignment parsing.
 */
package dalnebex.custommainmenu.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.Map;

import dalnebex.custommainmenu.config.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Launch;

class CustomMainMenuTest {
	@TempDir
	Path game;

	/* null runs the sample game, else a new one that gets menu.json at the first command. */
	String launch(String menu) throws Exception {
		// Each new launch gets its own temporary folder, so launches within one test never see
		// each other's menu.json.
		Path dir = menu == null ? Path.of("stubs/game") : Files.createTempDirectory(game, "");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		// 'tick 19' and 'render 0 0' come before the 20th tick's file check, and 'tick 1' triggers
		// it. The clicks then target points on the 427 by 240 screen.
		System.setIn(new ByteArrayInputStream("tick 19 render 0 0 tick 1 render 300 61 click 300 85 click 300 109 click 300 133 click 300 157 click 250 205 click 214 230 click 300 61".getBytes()) {
			public int read(byte[] buffer, int offset, int length) {
				try {
					// pos is 0 only before the first read, and the whole script fits one buffer,
					// so the file is written once, just before commands start.
					if (this.pos == 0 && menu != null) {
						Files.writeString(Files.createDirectories(dir.resolve("config/custommainmenu")).resolve("menu.json"), menu);
					}
				} catch (IOException exception) {
					throw new UncheckedIOException(exception);
				}
				return super.read(buffer, offset, length);
			}
		});
		Launch.main(new String[] {dir.toString()});
		System.setOut(out);
		return printed.toString();
	}

	@Test
	void theSampleMenuIsDrawnAndRunsItsActions() throws Exception {
		String out = launch(null);
		// Expects the sample's three images, then its centred heading in ffff00, then the
		// '§aWorlds' label.
		assertTrue(out.contains("blit custommainmenu:file/logo.png 0 0 427 240 0.0 0.0 427 240\nblit custommainmenu:file/logo.png 8 0 64 16 0.0 0.0 4 4 4 4\nblit "
			+ "minecraft:textures/item/apple.png 0 0 0 0 0.0 0.0 0 0 0 0\ncenteredText 'Welcome to the sample menu' 0 -8 ffff00\ncenteredText '§aWorlds' 314 66"), out);
		assertTrue(out.contains("text 'Welcome to the sample menu' 136 228"));
		// Neither string may appear anywhere in the output, not even from the first render.
		assertFalse(out.contains("Singleplayer") || out.contains("Off"));
		// The clicks print a link, a world load, a connection, a folder, 'stop', a second link and
		// a screen change. The run continues after 'stop' because the stub only prints it.
		assertTrue(out.endsWith("openUri https://example.com\nloadLevel world\nconnect localhost Minecraft Server\nopenFile stubs/game/screenshots\nstop\n"
			+ "openUri https://example.com/news\nsetScreen SelectWorldScreen\n"));
	}

	@Test
	void vanillaStaysUntilAWorkingConfigArrives() throws Exception {
		// The unquoted config parses, and the output holds both a vanilla render and the custom
		// 'B' button.
		String added = launch("{buttons: [{text: B}]}");
		assertTrue(added.contains("'Quit Game' 213 138 ffffff\npanorama") && added.contains("centeredText 'B'"));
		// '{' fails to parse, so vanilla rendering continues and the output ends with the error
		// line in ff5555.
		String broken = launch("{");
		assertTrue(broken.contains("'Quit Game' 213 138 ffffff\npanorama") && broken.endsWith("column 2 path $.' 213 20 ff5555\n"));
		// A zero displayTime, which makes SlideshowPlayer divide by zero, still leaves vanilla
		// output in place.
		assertTrue(launch("{images: [{slideshow: {images: [a], displayTime: 0}}]}").contains("'Quit Game' 213 138 ffffff\nfill 0 0 427 36"));
	}

	@Test
	void anchorsAndAlignmentsResolve() {
		// A leading space, lower case and the reversed word order still resolve to CENTER_LEFT.
		assertEquals(Anchor.CENTER_LEFT, Anchor.parse(" left-center", Anchor.CENTER));
		Alignment mine = new Alignment(0.1F, 0.2F);
		// The lookup ignores case and returns the same instance, not a copy.
		assertSame(mine, Alignment.resolve("Center", Map.of("center", mine), null));
	}
}
