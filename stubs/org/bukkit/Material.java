// Stand-in for the Bukkit server API: item types.
package org.bukkit;

public enum Material {
	AIR, INK_SACK, THIN_GLASS, DOUBLE_PLANT, IRON_SWORD, DIAMOND_SWORD, DIAMOND, APPLE, STONE, BOOK
}
