// Stand-in for the Bukkit server API: an online player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.permissions.Permission;

public class Player extends HumanEntity {
	private int level;
	private final GameMode gameMode;
	private final boolean op;

	public Player(String name, int level, GameMode gameMode, boolean op) {
		super(name);
		this.level = level;
		this.gameMode = gameMode;
		this.op = op;
	}

	/**
	 * Only op status counts; Bukkit also checks granted permissions and defaults.
	 */
	public boolean hasPermission(Permission permission) {
		return op;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}
}
