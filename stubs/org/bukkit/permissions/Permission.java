// Stand-in for the Bukkit server API: a permission; it defaults to operators and this server grants no others.
package org.bukkit.permissions;

public class Permission {
	public Permission(String name) {
	}
}
