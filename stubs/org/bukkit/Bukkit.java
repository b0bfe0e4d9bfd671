// Stand-in for the Bukkit server API: the server's one world, its plugin, its log and its commands.
package org.bukkit;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	public static PrintStream out = System.out;
	private static final Logger logger = Logger.getLogger("Minecraft");
	static World world;
	static PluginManager pluginManager;
	static Map<String, Object> description;
	static JavaPlugin plugin;

	static {
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				out.println("[" + record.getLevel() + "] " + record.getMessage());
				if (record.getThrown() != null) {
					record.getThrown().printStackTrace(out);
				}
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Logger getLogger() {
		return logger;
	}

	public static List<World> getWorlds() {
		return Collections.singletonList(world);
	}

	/**
	 * Only a whole name matches, ignoring case; Bukkit's getPlayer also returns the closest online
	 * player whose name starts with the text.
	 */
	public static Player getPlayer(String name) {
		for (Player player : world.getPlayers()) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	/**
	 * Holder and size go unchecked; Bukkit throws IllegalArgumentException when the size isn't a
	 * multiple of 9.
	 */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		String label = words[0].toLowerCase();
		Map<?, ?> command = (Map<?, ?>) ((Map<?, ?>) description.get("commands")).get(label);
		if (command == null || !plugin.enabled) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			if (!plugin.onCommand(sender, new Command(label), words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(((String) command.get("usage")).replace("<command>", words[0]));
			}
		} catch (RuntimeException e) {
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			logger.log(Level.SEVERE, "Unhandled exception executing command '" + commandLine + "'", e);
		}
		return true;
	}
}
