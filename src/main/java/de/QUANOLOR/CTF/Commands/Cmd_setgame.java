/*
 * Saves the calling player's world name and X, Y and Z under the Game section of the plugin config
 * and writes the file at once, so this spawn survives a restart.
 */
package de.QUANOLOR.CTF.Commands;

import de.QUANOLOR.CTF.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cmd_setgame
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args)
  {
    if (!(sender instanceof Player)) {
      return true;
    }
    Player p = (Player)sender;
    // An operator who passes any argument gets the error line, and nothing is stored.
    if ((p.isOp()) && (args.length != 0)) {
      p.sendMessage(main.pr + "§c/setlobby §7[§cFEHLER§7]");
      return true;
    }
    main.plugin.getConfig().set("Game.World", p.getWorld().getName());
    main.plugin.getConfig().set("Game.X", p.getLocation().getX());
    main.plugin.getConfig().set("Game.Y", p.getLocation().getY());
    main.plugin.getConfig().set("Game.Z", p.getLocation().getZ());
    main.plugin.saveConfig();
    
    p.sendMessage(main.pr + " §6Du hast den Ingame-Spawn gesetzt!");
    return true;
  }
}
