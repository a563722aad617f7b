// Stand-in for the Bukkit 1.8 API: a stack of items.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Without equals, stacks compare by identity; Bukkit's ItemStack compares type, data, amount and
 * meta.
 */
public class ItemStack {
	private final Material type;
	private final int amount;
	private final short damage;
	private String displayName;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public ItemMeta getItemMeta() {
		return new ItemMeta() {
			String name = displayName;

			public String getDisplayName() {
				return name;
			}

			public void setDisplayName(String name) {
				this.name = name;
			}
		};
	}

	public boolean setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
		return true;
	}

	public String toString() {
		return type + (damage != 0 ? ":" + damage : "") + " x" + amount + (displayName != null ? " \"" + displayName + "\"" : "");
	}
}
