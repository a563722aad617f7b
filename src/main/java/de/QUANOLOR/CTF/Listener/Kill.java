/*
 * Replaces the chat message for every player death with a string of just two spaces.
 */
package de.QUANOLOR.CTF.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Kill implements Listener {
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		e.setDeathMessage("  ");

	}

}
