// Stand-in for a Bukkit 1.8 inventory on the stand-in server.
package standin;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class SInventory implements PlayerInventory {
	private final ItemStack[] items;
	private final String title;

	SInventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public int getSize() {
		return items.length;
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	public String toString() {
		StringBuilder text = new StringBuilder(title + ":");
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				text.append(" [").append(i).append(' ').append(items[i]).append(']');
			}
		}
		return text.toString();
	}
}
