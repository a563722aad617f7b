/*
 * Fills a chest with configured loot when a player interacts with it while every slot is empty,
 * one stack per usable entry in a randomly picked slot; once filled, the chest is no longer empty,
 * so later clicks leave it unchanged.
 */
package de.QUANOLOR.CTF.Commands;

import de.QUANOLOR.CTF.main;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Chest;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Kisten implements Listener {

	Random r = new Random();

	@EventHandler
	public void onOpen(PlayerInteractEvent e) {
		if (e.getClickedBlock() == null || e.getClickedBlock().getType() != Material.CHEST) {
			return;
		}
		Inventory inv = ((Chest) e.getClickedBlock().getState()).getInventory();
		List<Integer> free = new ArrayList<>();
		for (int i = 0; i < inv.getSize(); i++) {
			// Only an empty chest is filled.
			if (inv.getItem(i) != null) {
				return;
			}
			free.add(i);
		}
		// Each entry of "values" reads "ID:DATA, MIN, MAX" and puts one stack into a random empty slot.
		for (String value : main.plugin.getConfig().getStringList("values")) {
			String[] parts = value.split(",");
			String[] id = parts[0].trim().split(":");
			Material mat = Material.getMaterial(Integer.parseInt(id[0]));
			if (mat == null || free.isEmpty()) {
				continue;
			}
			int min = Integer.parseInt(parts[1].trim());
			int max = Integer.parseInt(parts[2].trim());
			// The amount is min plus 0..max-min, so "262:0, 1, 3" gives 1 to 3; removing the
			// chosen index from free keeps two entries from sharing a slot.
			inv.setItem(free.remove(r.nextInt(free.size())), new ItemStack(mat, min + r.nextInt(max - min + 1), Short.parseShort(id[1])));
		}
	}
}
