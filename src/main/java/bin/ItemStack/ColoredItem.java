package bin.ItemStack;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ColoredItem extends InitItemStacks {

	
	@SuppressWarnings("deprecation")
	/**
	 * Type - item type(IRON_SWORD)
	 * <br>
	 * Name - Item display name("&lColored Item")
	 * <br>
	 * Description - Item description
	 */
	public static ItemStack Item(Material item, String name, ArrayList<String> description, int amount) {
		// Builds a stack of the given type with name and lore. The amount comes from the cli
		// command, which has already checked it is at least 1.
		ItemStack is = new ItemStack(item);
		ItemMeta meta = is.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(description);
		is.setItemMeta(meta);
		is.setAmount(amount);
		return is;
	}
}
