// Stand-in for the Bukkit server API: the data value of an item.
package org.bukkit.material;

public class MaterialData {
	private byte data;

	public void setData(byte data) {
		this.data = data;
	}
}
