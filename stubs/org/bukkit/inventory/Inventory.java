// Stand-in for the Bukkit 1.8 API: an inventory.
package org.bukkit.inventory;

public interface Inventory {
	String getTitle();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	int getSize();
}
