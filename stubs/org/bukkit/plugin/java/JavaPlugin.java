// Stand-in for the Bukkit server API: a plugin, with its config.yml in plugins/NAME/.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	public String name;
	public boolean enabled;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/**
	 * Bukkit also takes defaults from the config.yml packed in the plugin jar.
	 */
	public void reloadConfig() {
		config = new FileConfiguration(new File("plugins/" + name, "config.yml"));
	}

	public void saveConfig() {
		getConfig().save();
	}
}
