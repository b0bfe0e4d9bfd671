// Stand-in for the Bukkit server API: a stack of items, whose meta is copied in and out.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
	private Material type;
	private int amount = 1;
	private ItemMeta meta = new ItemMeta();
	private final MaterialData data = new MaterialData();

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
	}

	public MaterialData getData() {
		return data;
	}

	/**
	 * Prints a short type, amount, name and lore form, unlike Bukkit's ItemStack{TYPE x N, meta}.
	 */
	public String toString() {
		return type + " x" + amount + (meta.hasDisplayName() ? " \"" + meta.getDisplayName() + "\"" : "") + (meta.getLore() != null ? " lore " + meta.getLore() : "");
	}
}
