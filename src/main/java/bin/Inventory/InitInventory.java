/*
 * Owns the menu template EventHandlers copies per player; Init prepares the filler item first,
 * then places it.
 */
package bin.Inventory;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.inventory.Inventory;

public class InitInventory {
	
	public static Inventory coloredItemMe = Bukkit.createInventory(null, 9, ChatColor.LIGHT_PURPLE + "Put your item in the middle");
	
	public static void Init() {
		ColoredItemMe.setEmptyMeta();
		ColoredItemMe.setMeta();
	}

}
