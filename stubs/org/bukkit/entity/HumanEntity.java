// Stand-in for the Bukkit server API: a player's name, inventory (slot 0 is the hand), cursor and open inventory.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class HumanEntity implements CommandSender {
	private final String name;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private ItemStack cursor = new ItemStack(Material.AIR);
	Inventory openInventory;

	public HumanEntity(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		Bukkit.out.println("[" + name + "] " + message);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItem(0);
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItem(0, item);
	}

	public ItemStack getItemOnCursor() {
		return cursor;
	}

	public void setItemOnCursor(ItemStack item) {
		cursor = item;
	}

	/**
	 * Null when nothing is open; Bukkit returns an InventoryView, showing the player's own
	 * inventory then instead of null.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void closeInventory() {
		openInventory = null;
	}
}
