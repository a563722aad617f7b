// Stand-in for the Bukkit 1.8 API: a human entity.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity {
	PlayerInventory getInventory();

	void openInventory(Inventory inventory);
}
