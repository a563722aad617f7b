/*
 * On every move, keeps the player within distance 400 of the spawn of the world they are in,
 * warning them with a sound and a chat message.
 */
package de.QUANOLOR.CTF.Listener;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class WorldBorder implements Listener {

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        Player p = event.getPlayer();
        World world = p.getWorld();
        Location MiddlePoint = world.getSpawnLocation();
        // The world passed on is the player's own, so the world check in WorldBorderCheck passes.
        int radius = 400;

        Sound sound = Sound.ZOMBIE_WOODBREAK;
        String Message = "§cDu hast das Ende der Welt erreicht!!";

        WorldBorderCheck.checkWorldBorder(p, world, MiddlePoint, radius, sound, Message);
    }
}
