/*
 * Builds named item stacks and fills fixed inventory slots with either the lobby kit chest or one
 * of three kit loadouts. Each loadout puts a compass in slot 0 and a weapon in slot 1. None of
 * them clears the inventory, so other slots keep their contents.
 */
package de.QUANOLOR.CTF.Items;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Items_Lobby {
	
	public static ItemStack createItem(Material mat,int amount,int shortid,String DisplayName){
		   short s = (short) shortid;
		   ItemStack i = new ItemStack(mat,amount,s);
		   ItemMeta meta = i.getItemMeta();
		   // The edited meta takes effect only once it is set back on the stack.
		   meta.setDisplayName(DisplayName);
		   i.setItemMeta(meta);
		   return i;}
		
	public static void getLobbyItems(Player p){
		p.getInventory().setItem(0, createItem(Material.CHEST, 1, 0, "§8Kit"));
	}
	
	public static void getBarbar(Player p){
		
		
		p.getInventory().setItem(0, createItem(Material.COMPASS, 1, 0, "§6Tracker"));
		p.getInventory().setItem(1, createItem(Material.WOOD_SWORD, 1, 0, "§fHolzschwert"));
	}
	
	public static void getBogenschütze(Player p){
		p.getInventory().setItem(0, createItem(Material.COMPASS, 1, 0, "§6Tracker"));
		p.getInventory().setItem(1, createItem(Material.BOW, 1, 0, "§fBogen"));
		// Only this loadout uses slot 8, where it puts a single arrow.
		p.getInventory().setItem(8, createItem(Material.ARROW, 1, 0, "§ePfeil"));
	}
	
	public static void getJäger (Player p ){
		p.getInventory().setItem(0, createItem(Material.COMPASS, 1, 0, "§6Tracker"));
		p.getInventory().setItem(1, createItem(Material.STONE_SWORD, 1, 0, "§fSteinschwert"));
	}

}
