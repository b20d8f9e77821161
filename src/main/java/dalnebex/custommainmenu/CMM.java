/*
 * Forge constructs this @Mod class, and its constructor first loads menu.json through
 * MenuConfigLoader and then calls CMMClient.register.
 */
package dalnebex.custommainmenu;

import dalnebex.custommainmenu.client.CMMClient;
import dalnebex.custommainmenu.config.MenuConfigLoader;

import net.minecraftforge.fml.common.Mod;

@Mod("custommainmenu")
public final class CMM
{
	public CMM()
	{
		MenuConfigLoader.load();
		CMMClient.register();
	}
}
