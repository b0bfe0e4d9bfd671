// Stand-in for the Bukkit server API: game modes.
package org.bukkit;

public enum GameMode {
	CREATIVE, SURVIVAL
}
