package de.QUANOLOR.CTF.Listener;

import de.QUANOLOR.CTF.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockReplace implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		final Block b = e.getBlock();
		// Read now, before the break turns the block to air.
		final Material mat = b.getType();
		// Five seconds later the block stands again, so the maps stay whole.
		Bukkit.getScheduler().scheduleSyncDelayedTask(main.plugin, new Runnable() {
			public void run() {
				b.setType(mat);
			}
		}, 100L);
	}
}
