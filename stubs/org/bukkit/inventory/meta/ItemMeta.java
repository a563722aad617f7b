// Stand-in for the Bukkit 1.8 API: the meta data of an item.
package org.bukkit.inventory.meta;

public interface ItemMeta {
	String getDisplayName();

	void setDisplayName(String name);
}
