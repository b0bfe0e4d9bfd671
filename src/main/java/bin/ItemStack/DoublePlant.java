/*
 * Builds the gold change marker placed in menu slot 4; EventHandlers recognises it by its display
 * name ending in the player's name and reads the token's lore back from it.
 */
package bin.ItemStack;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class DoublePlant extends InitItemStacks {

	public static ItemStack ChangeItem(ArrayList<String> description, String PlayerName) {
		ItemStack dp = new ItemStack(Material.DOUBLE_PLANT);
		dp.getData().setData((byte)0);
		ItemMeta meta = dp.getItemMeta();
		meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Put your item to change here " + ChatColor.MAGIC + PlayerName);
		meta.setLore(description);
		dp.setItemMeta(meta);
		return dp;
	}
}
