// Stand-in for the Bukkit 1.8 API: the state of a chest block.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public interface Chest extends BlockState {
	Inventory getInventory();
}
