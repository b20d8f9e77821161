// Stand-in for Minecraft's Util.
package net.minecraft;

import java.io.File;

public class Util {
	public static long m_137550_() { return System.nanoTime() / 1000000L; }
	/**
	 * Fixed to LINUX, whereas Minecraft detects the OS.
	 */
	public static OS m_137581_() { return OS.LINUX; }

	public enum OS {
		LINUX;

		public void m_137646_(String uri) { System.out.println("openUri " + uri); }
		public void m_137644_(File file) { System.out.println("openFile " + file); }
	}
}
