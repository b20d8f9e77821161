/*
 * Eight action kinds whose names match the cases that CmmButton.runAction switches on; NONE has no
 * case there.
 */
package dalnebex.custommainmenu.config;

public enum MenuAction
{
	NONE,
	OPEN_LINK,
	OPEN_GUI,
	LOAD_WORLD,
	CONNECT_TO_SERVER,
	OPEN_FOLDER,
	OPEN_MOD_CONFIG,
	QUIT
}
