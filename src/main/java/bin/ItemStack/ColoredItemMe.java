/*
 * Builds the ink sack token clime hands out: its display name ends with the owner's name, and the
 * requested item name is appended to the caller's description list as the last lore line, for
 * EventHandlers to read back.
 */
package bin.ItemStack;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ColoredItemMe extends InitItemStacks{

	
	
	public static ItemStack coloredItemMe(String name, ArrayList<String> description, int amount, String PlayerName) {
		ItemStack lapis = new ItemStack(Material.INK_SACK);
		ItemMeta meta = lapis.getItemMeta();
		meta.setDisplayName(ChatColor.BLUE + "Right click to chose item " + ChatColor.MAGIC + PlayerName);
		description.add(name);
		meta.setLore(description);
		lapis.setItemMeta(meta);
		lapis.setAmount(amount);
		return lapis;
	}
}
