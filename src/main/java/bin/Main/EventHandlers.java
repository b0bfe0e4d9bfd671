/*
 * Right-clicking while holding one's own clime token opens a per-player copy of the filler menu
 * with the change marker in slot 4, carrying the token's lore. While the token is held, clicks on
 * panes and the marker are cancelled; dropping a cursor item onto the marker moves that item into
 * the hand, renames it from the lore's last line and gives back the token stack minus one.
 */
package bin.Main;

import bin.Inventory.InitInventory;
import bin.ItemStack.DoublePlant;
import bin.ItemStack.InitItemStacks;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EventHandlers implements Listener {

	
	/**
	 * 
	 * PLAYER INTERACTS
	 * 
	 * */
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Comparing the whole display name, player name included, lets a token open the menu only
		// for the player it was made for.
		if(p.getItemInHand().getType().equals(Material.INK_SACK) && p.getItemInHand().getItemMeta().hasDisplayName() && p.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.BLUE + "Right click to chose item " + ChatColor.MAGIC + p.getName())) {
			Inventory inv = Bukkit.createInventory(null, InitInventory.coloredItemMe.getSize(), InitInventory.coloredItemMe.getTitle());
			// Filling a fresh inventory leaves the shared template's middle slot untouched by each
			// player's marker.
			for(int i = 0; i != inv.getSize(); i++) {inv.setItem(i, InitInventory.coloredItemMe.getItem(i));}
			inv.setItem(4, DoublePlant.ChangeItem((ArrayList<String>) p.getItemInHand().getItemMeta().getLore(), p.getName()));
			p.openInventory(inv);
		}
	}
	
	/**
	 * 
	 * INVENTORY CLICKED
	 * 
	 * */
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		// Handles clicks only while the clicker holds their own token, tested as in
		// onPlayerInteract.
		if(e.getWhoClicked().getItemInHand().getType().equals(Material.INK_SACK) && e.getWhoClicked().getItemInHand().getItemMeta().hasDisplayName() && e.getWhoClicked().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.BLUE + "Right click to chose item " + ChatColor.MAGIC + e.getWhoClicked().getName())) {
			if(e.getCurrentItem() == null) {return;}
			if(e.getCurrentItem().getType().equals(Material.THIN_GLASS)) {e.setCancelled(true);}
			if(e.getCurrentItem().getType().equals(Material.DOUBLE_PLANT) && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "" + ChatColor.BOLD + "Put your item to change here " + ChatColor.MAGIC + e.getWhoClicked().getName())) {
				e.setCancelled(true);
				if(!e.getCursor().getType().equals(Material.AIR)) {
					ItemStack is = new ItemStack(Material.INK_SACK);
					// The returned token stack is built before the hand is replaced; a hand of one
					// token gives amount zero.
					is.setAmount(e.getWhoClicked().getItemInHand().getAmount()-1);
					ItemMeta IsMeta = is.getItemMeta();
					IsMeta.setDisplayName(e.getWhoClicked().getItemInHand().getItemMeta().getDisplayName());
					IsMeta.setLore(e.getWhoClicked().getItemInHand().getItemMeta().getLore());
					is.setItemMeta(IsMeta);
					e.getWhoClicked().setItemInHand(e.getCursor());
					ArrayList<String> description = (ArrayList<String>) e.getCurrentItem().getItemMeta().getLore();
					ItemMeta meta = e.getWhoClicked().getItemInHand().getItemMeta();
					// The marker's last lore line is the name clime appended, so it becomes the
					// display name and is dropped before the rest becomes lore.
					meta.setDisplayName(description.get(description.size()-1));
					description.remove(description.size()-1);
					meta.setLore(description);
					e.getWhoClicked().getItemInHand().setItemMeta(meta);
					e.getWhoClicked().setItemOnCursor(InitItemStacks.Air);
					e.getWhoClicked().closeInventory();
					e.getWhoClicked().getInventory().addItem(is);
				}
				else {e.setCancelled(true);}
			}
		}
	}
}
