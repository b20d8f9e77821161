// Stand-in for Minecraft's client and FML's mod loading, driven by commands on standard input.
package net.minecraft.client;

import java.io.File;
import java.util.Scanner;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.worldselection.WorldOpenFlows;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.SplashManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.common.Mod;

public class Minecraft {
	private static Minecraft instance;
	public final Font f_91062_ = new Font();
	public final Options f_91066_ = new Options();
	public final File f_91069_;
	public Screen f_91080_;

	public Minecraft(File gameDirectory) {
		this.f_91069_ = gameDirectory;
		instance = this;
	}

	public static void main(String[] args) throws Exception {
		Minecraft minecraft = new Minecraft(new File(args.length > 0 ? args[0] : "."));
		Class<?> mod = Class.forName("dalnebex.custommainmenu.CMM");
		new ModContainer(mod.getAnnotation(Mod.class).value());
		mod.getConstructor().newInstance();
		minecraft.f_91080_ = new TitleScreen();
		minecraft.f_91080_.m_6575_(minecraft, 427, 240);
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String command = in.next();
			switch (command) {
				case "render" -> minecraft.f_91080_.m_88315_(new GuiGraphics(), in.nextInt(), in.nextInt(), 0.5F);
				case "click" -> minecraft.f_91080_.m_6375_(in.nextInt(), in.nextInt(), 0);
				case "size" -> minecraft.f_91080_.m_6575_(minecraft, in.nextInt(), in.nextInt());
				case "tick" -> {
					for (int i = in.nextInt() * 2; i > 0; i--) {
						MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.values()[i % 2]));
					}
				}
				default -> System.out.println("unknown command: " + command + in.nextLine());
			}
		}
	}

	public static Minecraft m_91087_() { return instance; }
	public SplashManager m_91310_() { return new SplashManager(); }
	/**
	 * A new, empty manager on each call, unlike Minecraft's single shared one.
	 */
	public TextureManager m_91097_() { return new TextureManager(); }
	public WorldOpenFlows m_231466_() { return new WorldOpenFlows(); }

	/**
	 * Does not initialise the new screen, unlike Minecraft's setScreen.
	 */
	public void m_91152_(Screen screen) {
		this.f_91080_ = screen;
		System.out.println("setScreen " + screen.getClass().getSimpleName());
	}

	/**
	 * Only prints, whereas Minecraft stops the game.
	 */
	public void m_91395_() { System.out.println("stop"); }
}
