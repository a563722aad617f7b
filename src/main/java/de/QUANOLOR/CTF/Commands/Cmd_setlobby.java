/*
 * Records the caller's world name and X, Y and Z as the lobby point under the Lobby config
 * section, then saves it.
 */
package de.QUANOLOR.CTF.Commands;

import de.QUANOLOR.CTF.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cmd_setlobby
  implements CommandExecutor
{
  public boolean onCommand(CommandSender cs, Command cmd, String lable, String[] args)
  {
    if (!(cs instanceof Player)) {
      return true;
    }
    // Unlike the spawn commands, this has no argument check, so any arguments are ignored.
    Player p = (Player)cs;
    main.plugin.getConfig().set("Lobby.World", p.getWorld().getName());
    main.plugin.getConfig().set("Lobby.X", p.getLocation().getX());
    main.plugin.getConfig().set("Lobby.Y", p.getLocation().getY());
    main.plugin.getConfig().set("Lobby.Z", p.getLocation().getZ());
    main.plugin.saveConfig();
   
    p.sendMessage(main.pr + " §6Du hast die Lobby gesetzt!");
    
    return true;
  }
}
