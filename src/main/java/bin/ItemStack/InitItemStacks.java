/*
 * Shared base holding an AIR stack used to clear a player's cursor.
 */
package bin.ItemStack;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class InitItemStacks {

	protected static ItemStack DoublePlant0;
	
	public static ItemStack Air = new ItemStack(Material.AIR);
	
	public static void Init() {
		
	}
	
}
