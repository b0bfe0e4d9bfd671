/*
 * Holds the denial message and the permission nodes onCommand checks for cli and clime when
 * permissions are enabled.
 */
package bin.Command;

import org.bukkit.ChatColor;
import org.bukkit.permissions.Permission;

public class PermissionsInit {
	public static String DontHavePermissionMessage = ChatColor.RED + "You don't have permissions";
			
			/**
		     * Commands
		     * */
			
	public static Permission
					cli = new Permission("cli.cli"),
					clime = new Permission("cli.clime");
	
	
	public static void Init() {
		
	}

}
