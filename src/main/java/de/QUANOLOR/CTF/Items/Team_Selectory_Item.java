/*
 * Opens a nine-slot chest menu titled Kits that shows the three kits in slots 0 to 2 and fills
 * slots 3 to 8 with glass panes that have blank names.
 */
package de.QUANOLOR.CTF.Items;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Team_Selectory_Item {
	
	public static ItemStack createItem(Material mat,int amount,int shortid,String DisplayName){
		   short s = (short) shortid;
		   ItemStack i = new ItemStack(mat,amount,s);
		   ItemMeta meta = i.getItemMeta();
		   meta.setDisplayName(DisplayName);
		   i.setItemMeta(meta);
		   return i;}
	
	public static void openNav(Player p){
		
		// A null holder ties the menu to no block or entity, and nine slots make one row, since
		// Bukkit requires sizes in multiples of nine.
		Inventory nav = Bukkit.createInventory(null, 9, "§eKits:"); 
		
		nav.setItem(0, createItem(Material.BOW, 1, 0, "§aBogenschütze§7(§cCOOMING SOON§7)"));
		nav.setItem(2, createItem(Material.LEATHER_CHESTPLATE, 1, 0, "§cBarbar"));
		nav.setItem(1, createItem(Material.STONE_SWORD, 1, 0, "§rJäger"));
		// A single-space name hides the panes' default item name in the tooltip.
		nav.setItem(3, createItem(Material.STAINED_GLASS_PANE, 1, 0, " "));
		nav.setItem(5, createItem(Material.STAINED_GLASS_PANE, 1, 0, " "));
		nav.setItem(4, createItem(Material.STAINED_GLASS_PANE, 1, 0, " "));
		nav.setItem(6, createItem(Material.STAINED_GLASS_PANE, 1, 0, " "));
		nav.setItem(7, createItem(Material.STAINED_GLASS_PANE, 1, 0, " "));
		nav.setItem(8, createItem(Material.STAINED_GLASS_PANE, 1, 0, " "));
		
		p.openInventory(nav);
	}

}
