// Stand-in for the Bukkit server API: the display name and lore of an item.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta {
	private String displayName;
	private List<String> lore;

	/**
	 * An empty name counts here; Bukkit's hasDisplayName is false for it.
	 */
	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	public ItemMeta clone() {
		ItemMeta meta = new ItemMeta();
		meta.displayName = displayName;
		meta.lore = getLore();
		return meta;
	}
}
