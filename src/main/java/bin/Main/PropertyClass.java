/*
 * onEnable registers the listeners, loads config defaults for free-use flags and per-item level
 * prices, reads or creates Settings.yml holding the enable and permission switches, then builds
 * the menu template. onCommand handles cli, which gives a colored item to an online player, and
 * clime, which gives the sender a token that EventHandlers later turns into a renamed held item.
 * Both commands turn backticks into spaces and tilde-delimited words into color codes, and charge
 * levels unless free or in creative.
 */
package bin.Main;

import bin.Command.PermissionsInit;
import bin.Inventory.InitInventory;
import bin.ItemStack.ColoredItem;
import bin.ItemStack.ColoredItemMe;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class PropertyClass extends JavaPlugin {
	
	/**
	 * Loaded from config in onEnable; when true the matching command skips the level check and the
	 * charge.
	 */
	public static boolean /**misc settings*/ isCliFree, isCliMeFree; 
	
	/**
	 * Stays false unless Settings.yml is created fresh or has an EnablePermissions line ending in
	 * true; while false both permission checks are skipped.
	 */
	public static boolean isPermissionsEnable;
	
	/**
	 * isPermissionsEnable - Enables/Disables Permissions
	 * 
	 */
	
	
	public static int /**Level price per item */ namePrice, descriptionPrice;
	
	
	/**
	 * A Settings.yml line counts only if it starts with the exact prefix, spaces included, and has
	 * text after it.
	 */
	public static String EnablePlugin = "#EnablePlugin = ", EnablePermissions = "#EnablePermissions = ";
	
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new EventHandlers(), this);
	    
		// Defaults are added after reloading, so copyDefaults plus saveConfig writes only missing
		// keys into the existing config.
		reloadConfig();
		getConfig().addDefault("Settings.isCliFree", true);
		getConfig().addDefault("Settings.isCliMeFree", true);
		getConfig().addDefault("Settings.namePriceExp", 1);/**namePriceExp*/
		getConfig().addDefault("Settings.descriptionPriceExp", 0);/**descriptionPriceExp*/
		getConfig().options().copyDefaults(true);
		saveConfig();
		// A first run writes both switches as true and sets isPermissionsEnable directly, since
		// the file is not read back.
		if(!new File("plugins/ColoredItems/Settings.yml").exists()) {
			try {
		    	FileWriter fw = new FileWriter("plugins/ColoredItems/Settings.yml");
		    	fw.write(EnablePlugin + "true\n");
		    	fw.write(EnablePermissions + "true\n");
		    	fw.close();
		    	isPermissionsEnable = true;
		    }
		    catch(IOException e) {e.printStackTrace();}
		}
		else {
			// For an existing file, the first pass only notes which prefixes are present, the
			// appending writer adds missing ones as true, and the second pass reads the actual
			// values.
			boolean isEnablePluginContains = false, isEnablePermissionContains = false;
			try {
				FileReader fr = new FileReader("plugins/ColoredItems/Settings.yml");
				BufferedReader br = new BufferedReader(fr);
				while(true){
					String line = br.readLine();
					if(line == null){break;}
					if(line.length() > EnablePlugin.length()) {if(line.substring(0, EnablePlugin.length()).equals(EnablePlugin)) {isEnablePluginContains = true;}}
					if(line.length() > EnablePermissions.length()) {if(line.substring(0, EnablePermissions.length()).equals(EnablePermissions)) {isEnablePermissionContains = true;}}
				}
				br.close();
				FileWriter fw = new FileWriter("plugins/ColoredItems/Settings.yml", true);
				if(!isEnablePluginContains) {fw.write(EnablePlugin + "true\n");}
				if(!isEnablePermissionContains) {fw.write(EnablePermissions + "true\n");}
				fw.close();
				fr = new FileReader("plugins/ColoredItems/Settings.yml");
				br = new BufferedReader(fr);
				while(true){
					String line = br.readLine();
					if(line == null){break;}
					// The value is the rest of the line after the prefix; false, in any case,
					// disables this plugin, any other value keeps it running.
					if(line.length() > EnablePlugin.length()) {if(line.substring(0, EnablePlugin.length()).equals(EnablePlugin) && line.substring(EnablePlugin.length(), line.length()).equalsIgnoreCase("false")) {Bukkit.getPluginManager().disablePlugin(this);}}
					// Only true, ignoring case, turns permissions on.
					if(line.length() > EnablePermissions.length()) {if(line.substring(0, EnablePermissions.length()).equals(EnablePermissions) && line.substring(EnablePermissions.length(), line.length()).equalsIgnoreCase("true")) {isPermissionsEnable = true;}}
				}
				br.close();
			}
			catch(IOException e) {				e.printStackTrace();			}
		}
		// Read after defaults were registered, so a missing key yields 1 for names and 0 for
		// descriptions.
		namePrice = getConfig().getInt("Settings.namePriceExp");
		descriptionPrice = getConfig().getInt("Settings.descriptionPriceExp");
		isCliFree = getConfig().getBoolean("Settings.isCliFree");
		isCliMeFree = getConfig().getBoolean("Settings.isCliMeFree");
		// The template must exist before any token is right-clicked.
		InitInventory.Init();
	}
	
	public void onDisable() {
	}

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// An IllegalArgumentException, such as a non-number count, unknown material or unknown
		// color word, returns false so Bukkit shows the usage.
		try {
		Player p = null;
		if((sender instanceof Player)){
			p = (Player)sender;
		}

		/* Command cli */
		if(cmd.getName().equalsIgnoreCase("cli")) {
			if(p == null){Bukkit.getLogger().info("[ColoredItems] You aren't player"); return true; }
			if(isPermissionsEnable && !p.hasPermission(PermissionsInit.cli)) {p.sendMessage(PermissionsInit.DontHavePermissionMessage); return true;}
			// cli takes target player, material, amount, name, then optional description lines.
			if(args.length < 4){return false;}
			if(Integer.valueOf(args[2]) < 1){return false;}
			boolean online = false;
			// The target counts as online only if some loaded world's player list contains the
			// player found for that name.
			for(int i = 0; i != Bukkit.getWorlds().size(); i++) {
				if(Bukkit.getWorlds().get(i).getPlayers().contains(Bukkit.getPlayer(args[0]))) {online = true;}
			}
			if(!online) {p.sendMessage(ChatColor.RED + "Player " + ChatColor.LIGHT_PURPLE + args[0] + ChatColor.RED + " isn't online");return true;}
			Material item = Material.valueOf(args[1].toUpperCase());
			// Cost is amount times namePrice, plus amount times descriptionPrice when a
			// description is given; amount 3 with prices 1 and 2 costs 3 + 6 = 9 levels.
			int price = Integer.valueOf(args[2])*namePrice;
			if(args.length >= 5) {price += descriptionPrice*Integer.valueOf(args[2]);}
			if(!p.getGameMode().equals(GameMode.CREATIVE) && !isCliFree) {
				if(!(p.getLevel() >= price)){p.sendMessage(ChatColor.RED + "You need " + ChatColor.LIGHT_PURPLE + (price-p.getLevel()) + ChatColor.RED + "Lvl more");return true;}
			}
			
			// Backticks become spaces and each piece gets a trailing space, so Red`Sword becomes
			// "Red Sword " with one space at the end.
			String[] Nspaces = args[3].split("`");
			args[3] = "";
			for(int a = 0; a != Nspaces.length; a++) {
				args[3] = args[3] + Nspaces[a] + " ";
			}
			// After splitting on tilde, odd pieces are color names and even pieces are text with &
			// codes translated; "&lBig~red~Sword " gives bold Big, the RED code, then "Sword ".
			String[] name = args[3].split("~");
			String ColoredName = "";
			  for(int i = 0; i != name.length; i++) {
				  if(i%2 == 1){name[i] = ChatColor.valueOf(name[i].toUpperCase()) + "";}
				  else {name[i] = ChatColor.translateAlternateColorCodes('&', name[i]);}
				  ColoredName=ColoredName+name[i];
			  }
			  ArrayList<String> description = new ArrayList<String>();
			  if(args.length >= 4){
				  // Each argument from index 4 on becomes one lore line, parsed like the name.
				  for(int i = 4; i != args.length; i++) {
					  String[] spaces = args[i].split("`");
					  args[i] = "";
					  for(int a = 0; a != spaces.length; a++) {
						  args[i] = args[i] + spaces[a] + " ";
					  }
					  String[] desc = args[i].split("~");
					  String ColoredDesc = "";
					  for(int a = 0; a != desc.length; a++) {
						  if(a%2 == 1){desc[a] = ChatColor.valueOf(desc[a].toUpperCase()) + "";}
						  else {desc[a] = ChatColor.translateAlternateColorCodes('&', desc[a]);}
						  ColoredDesc=ColoredDesc+desc[a];
					  }
					  description.add(ColoredDesc);
				  }
			  }
			  // Levels are taken only after all parsing succeeded, so a bad color word or material
			  // costs nothing.
			  if(!p.getGameMode().equals(GameMode.CREATIVE) && !isCliFree) {
				  p.setLevel(p.getLevel()-price);
			  }
			  Bukkit.getPlayer(args[0]).getInventory().addItem(ColoredItem.Item(item,ColoredName, description, Integer.valueOf(args[2])));
			  return true;
		}

		/* Command clime */
		if(cmd.getName().equalsIgnoreCase("clime")) {
			if(p == null){Bukkit.getLogger().info("[ColoredItems] You aren't player"); return true; }
			if(isPermissionsEnable && !p.hasPermission(PermissionsInit.clime)) {p.sendMessage(PermissionsInit.DontHavePermissionMessage); return true;}
			// clime takes amount, name, then optional description lines; the item is always the
			// token, and the price uses args[0] as the amount.
			if(args.length < 2){return false;}
			if(Integer.valueOf(args[0]) < 1){return false;}
			int price = Integer.valueOf(args[0])*namePrice;
			if(args.length >= 3) {price += descriptionPrice*Integer.valueOf(args[0]);}
			if(!p.getGameMode().equals(GameMode.CREATIVE) && !isCliMeFree) {
				if(!(p.getLevel() >= price)){p.sendMessage(ChatColor.RED + "You need " + ChatColor.LIGHT_PURPLE + (price-p.getLevel()) + ChatColor.RED + "Lvl more");return true;}
			}
			String[] Nspaces = args[1].split("`");
			args[1] = "";
			for(int a = 0; a != Nspaces.length; a++) {
				args[1] = args[1] + Nspaces[a] + " ";
			}
			String[] name = args[1].split("~");
			String ColoredName = "";
			  for(int i = 0; i != name.length; i++) {
				  if(i%2 == 1){
					  // Unlike cli, clime rejects the MAGIC color word in name and description,
					  // returning before any charge.
					  if(name[i].equalsIgnoreCase("magic")) {p.sendMessage(ChatColor.RED + "You can't use " + ChatColor.LIGHT_PURPLE + "MAGIC " + ChatColor.RED + "color"); return true;}
					  name[i] = ChatColor.valueOf(name[i].toUpperCase()) + "";
				  }
				  else {name[i] = ChatColor.translateAlternateColorCodes('&', name[i]);}
				  ColoredName=ColoredName+name[i];
			  }
			  ArrayList<String> description = new ArrayList<String>();
			  if(args.length >= 3){
				  for(int i = 2; i != args.length; i++) {
					  String[] spaces = args[i].split("`");
					  args[i] = "";
					  for(int a = 0; a != spaces.length; a++) {
						  args[i] = args[i] + spaces[a] + " ";
					  }
					  String[] desc = args[i].split("~");
					  String ColoredDesc = "";
					  for(int a = 0; a != desc.length; a++) {
						  if(a%2 == 1){
							if(desc[a].equalsIgnoreCase("magic")) {p.sendMessage(ChatColor.RED + "You can't use " + ChatColor.LIGHT_PURPLE + "MAGIC " + ChatColor.RED + "color");return true;}
							desc[a] = ChatColor.valueOf(desc[a].toUpperCase()) + "";
						  }
						  else {desc[a] = ChatColor.translateAlternateColorCodes('&', desc[a]);}
						  ColoredDesc=ColoredDesc+desc[a];
					  }
					  description.add(ColoredDesc);
				  }
			  }
			  if(!p.getGameMode().equals(GameMode.CREATIVE) && !isCliMeFree) {
				p.setLevel(p.getLevel()-price);
			  }
			// The parsed name rides on the token as its last lore line, which EventHandlers later
			// turns into the held item's name.
			p.getInventory().addItem(ColoredItemMe.coloredItemMe(ColoredName, description, Integer.valueOf(args[0]), p.getName()));
			return true;
		}
		return false;
		} catch(IllegalArgumentException e) {return false;}
	}

}
