/*
 * Fills every slot of the shared nine-slot menu with a pane filler except the middle slot 4, which
 * EventHandlers fills per player with the change marker; setEmptyMeta must run before setMeta so
 * the filler already has its data and blank name.
 */
package bin.Inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ColoredItemMe extends InitInventory{
	
	static ItemStack empty = new ItemStack(Material.THIN_GLASS);
	
	
	public static void setMeta() {
		coloredItemMe.setItem(0, empty);
		coloredItemMe.setItem(1, empty);
		coloredItemMe.setItem(2, empty);
		coloredItemMe.setItem(3, empty);
		coloredItemMe.setItem(5, empty);
		coloredItemMe.setItem(6, empty);
		coloredItemMe.setItem(7, empty);
		coloredItemMe.setItem(8, empty);
	}
	
	public static void setEmptyMeta() {
		ItemMeta meta = empty.getItemMeta();
		empty.getData().setData((byte) 10);
		meta.setDisplayName("");
		empty.setItemMeta(meta);
	}

}
