// Stand-in for the Bukkit server API: an inventory's slots; an empty slot holds AIR.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
		for (int i = 0; i < size; i++) {
			items[i] = new ItemStack(Material.AIR);
		}
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	/**
	 * Only fills the first AIR slot; Bukkit merges similar stacks and returns leftovers.
	 */
	public void addItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			for (int i = 0; i < items.length; i++) {
				if (items[i].getType() == Material.AIR) {
					items[i] = stack;
					break;
				}
			}
		}
	}
}
