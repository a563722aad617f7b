package de.QUANOLOR.CTF.Listener;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class WorldBorderCheck {
    // Last known position of each player just inside the border
    static HashMap<String, Location> Loc = new HashMap<>();

    public static void checkWorldBorder(Player player, World world, Location MiddlePoint, Integer radius, Sound sound, String Message){
        if (player.getWorld() == world) {

            // Positions between 396 and 398 blocks from spawn are stored as the safe point.
            if (player.getLocation().distance(MiddlePoint) > radius-4 && player.getLocation().distance(world.getSpawnLocation()) < radius-2) {
                Loc.put(player.getName(), player.getLocation());
            }
            // At 400 blocks or more the player is sent back.
            if (player.getLocation().distance(world.getSpawnLocation()) >= radius) {

                // With no safe point stored in this world, for example after a teleport past the
                // band, the player goes to spawn.
                if (Loc.get(player.getName()) != null && Loc.get(player.getName()).getWorld() == world) {
                    player.teleport(Loc.get(player.getName()));

                    if (Message != null) {
                        player.sendMessage(Message);
                    }

                    player.playSound(player.getLocation(), sound, 10, -10);
                    // A negative fall distance stops fall damage after the teleport.
                    player.setFallDistance(-10);
                }else player.teleport(world.getSpawnLocation());

            }
        }
    }
}
