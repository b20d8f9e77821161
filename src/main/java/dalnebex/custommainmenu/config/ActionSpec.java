/*
 * Mutable holder for one menu action: its type plus public string parameters, all empty by default
 * except serverName; none() yields type NONE.
 */
package dalnebex.custommainmenu.config;

public final class ActionSpec
{
	public MenuAction type = MenuAction.NONE;
	public String url = "";
	public String gui = "";
	public String dirName = "";
	public String saveName = "";
	public String ip = "";
	public String serverName = "Minecraft Server";
	public String folderName = "";
	public String modid = "";

	public static ActionSpec none()
	{
		return new ActionSpec();
	}

	/**
	 * Only the type is set here, and callers assign any parameters afterwards.
	 */
	public static ActionSpec of(MenuAction type)
	{
		ActionSpec spec = new ActionSpec();
		spec.type = type;
		return spec;
	}
}
