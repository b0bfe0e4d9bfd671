// Stand-in for the Bukkit server: its console, which loads plugin.yml, enables the plugin and reads the README's lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.logging.Level;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
	public static void main(String[] args) throws Exception {
		run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public static void run(BufferedReader in) throws Exception {
		Bukkit.world = new World();
		Bukkit.pluginManager = new PluginManager();
		Bukkit.description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
		Bukkit.plugin = (JavaPlugin) Class.forName((String) Bukkit.description.get("main")).newInstance();
		Bukkit.plugin.name = (String) Bukkit.description.get("name");
		Bukkit.getLogger().info("[" + Bukkit.plugin.name + "] Enabling " + Bukkit.plugin.name + " v" + Bukkit.description.get("version"));
		Bukkit.plugin.enabled = true;
		Bukkit.plugin.onEnable();
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				line(line.trim().split(" +"), line);
			} catch (Exception e) {
				Bukkit.getLogger().log(Level.SEVERE, "Could not run: " + line, e);
			}
		}
		Bukkit.pluginManager.disablePlugin(Bukkit.plugin);
	}

	private static void line(String[] words, String line) throws Exception {
		if (words[0].isEmpty()) {
			return;
		}
		if (words[0].equals("join")) {
			Bukkit.world.getPlayers().add(new Player(words[1], Integer.parseInt(words[2]), GameMode.valueOf(words[3].toUpperCase()), words.length > 4 && words[4].equals("op")));
			return;
		}
		if (words[0].equals("console")) {
			Bukkit.dispatchCommand(message -> Bukkit.out.println(message), line.substring(line.indexOf('/') + 1));
			return;
		}
		Player player = Bukkit.getPlayer(words[0].equals("give") ? words[1] : words[0]);
		if (player == null) {
			Bukkit.out.println("No such player online: " + line);
		} else if (words[0].equals("give")) {
			ItemStack stack = new ItemStack(Material.valueOf(words[2].toUpperCase()));
			stack.setAmount(Integer.parseInt(words[3]));
			player.getInventory().addItem(stack);
		} else if (words[1].startsWith("/")) {
			Bukkit.dispatchCommand(player, line.substring(line.indexOf('/') + 1));
		} else if (words[1].equals("rightclick")) {
			Bukkit.pluginManager.callEvent(new PlayerInteractEvent(player));
		} else if (words[1].equals("click")) {
			click(player, Integer.parseInt(words[2]));
		} else if (words[1].equals("show")) {
			show(player);
		} else {
			Bukkit.out.println("Unknown line: " + line);
		}
	}

	private static void click(Player player, int slot) throws Exception {
		Inventory open = player.getOpenInventory();
		if (open == null) {
			Bukkit.out.println(player.getName() + " has no inventory open");
			return;
		}
		Inventory inventory = slot < open.getSize() ? open : player.getInventory();
		int index = slot < open.getSize() ? slot : slot - open.getSize();
		ItemStack current = inventory.getItem(index);
		InventoryClickEvent event = new InventoryClickEvent(player, current);
		Bukkit.pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			inventory.setItem(index, player.getItemOnCursor());
			player.setItemOnCursor(current);
		}
	}

	private static void show(Player player) {
		Bukkit.out.println(player.getName() + ": level " + player.getLevel() + ", " + player.getGameMode() + ", cursor " + player.getItemOnCursor());
		int first = 0;
		if (player.getOpenInventory() != null) {
			Bukkit.out.println("open: " + player.getOpenInventory().getTitle());
			first = list(player.getOpenInventory(), 0);
		}
		list(player.getInventory(), first);
	}

	private static int list(Inventory inventory, int first) {
		for (int i = 0; i < inventory.getSize(); i++) {
			if (inventory.getItem(i).getType() != Material.AIR) {
				Bukkit.out.println("  " + (first + i) + ": " + inventory.getItem(i));
			}
		}
		return inventory.getSize();
	}
}
