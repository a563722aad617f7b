/*
 * Plays a sound only to the given player, at their own location.
 */
package de.QUANOLOR.CTF.Listener;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Utils_stuff {
	public static void playSoundToPlayer(Player p, Sound s) {
		p.playSound(p.getLocation(), s, 5, 5);
	}
}
