/*
 * Builds named item stacks and places single kit items into fixed slots of a player's inventory.
 */
package de.QUANOLOR.CTF.Items;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Items_Ingame {
	public static ItemStack createItem(Material mat,int amount,int shortid,String DisplayName){
		   // The int is narrowed to a short for the item's data value, so values outside -32768 to
		   // 32767 wrap; for example, 32768 becomes -32768.
		   short s = (short) shortid;
		   ItemStack i = new ItemStack(mat,amount,s);
		   ItemMeta meta = i.getItemMeta();
		   meta.setDisplayName(DisplayName);
		   i.setItemMeta(meta);
		   return i;}
	public static void getIngameItems1(Player p){
		p.getInventory().clear();
	}
	
	public static void getIngameItems2(Player p){
		
	}
	
	public static void getBarbar(Player p){
		// Slot 8 is the last hotbar slot, and setItem replaces whatever was there.
		p.getInventory().setItem(8, createItem(Material.LEATHER_CHESTPLATE, 1, 0, "§cBarbar"));
	}
	
	public static void getBogenschütze(Player p){
		p.getInventory().setItem(8, createItem(Material.BOW, 1, 0, "§fBogen"));
	}
	
	public static void getJäger (Player p ){
		p.getInventory().setItem(1, createItem(Material.BEACON, 1, 0, "§aJäger"));
	}

}
