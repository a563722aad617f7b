package de.QUANOLOR.CTF.Listener;

import de.QUANOLOR.CTF.Items.Items_Ingame;
import de.QUANOLOR.CTF.Items.Team_Selectory_Item;
import de.QUANOLOR.CTF.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Kit implements Listener {
	@EventHandler
	public void onKitSelect(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// Empty slots, clicks outside the window and items without a custom name are left alone.
		if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || e.getCurrentItem().getItemMeta().getDisplayName() == null) {
			return;
		}
		// Any clicked item whose name contains "Barbar" grants the kit, whatever inventory it sits
		// in.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Barbar")) {
			p.sendMessage(main.pr+" §6Du hast das Kit §5 Barbar§6 ausgewählt!");
			Items_Ingame.getBarbar(p);
			
		}
		else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Jäger")) {
			p.sendMessage(main.pr+" §6Du hast das Kit §5 Jäger§6 ausgewählt!");
			Items_Ingame.getJäger(p);
		}
		
		// Every click on a named item is cancelled, so no player can move such items anywhere.
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onOpenNav(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Interacting with an empty hand yields no item
		if (e.getItem() != null && e.getItem().getType() == Material.CHEST) {
			// Items without a custom name return null here, so the check comes before contains.
			if (e.getItem().getItemMeta().getDisplayName() != null) {
				if (e.getItem().getItemMeta().getDisplayName().contains("Kit")) {
					// Only a chest whose name contains "Kit" opens the navigation.
					Team_Selectory_Item.openNav(p);
				}
			}
		}
	}

}
