/*
 * Sends a player the list of setup commands, one chat line each, with the shared plugin prefix;
 * console senders get nothing.
 */
package de.QUANOLOR.CTF.Commands;

import de.QUANOLOR.CTF.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cmd_eg implements CommandExecutor
{

	/**
	 * Returns true in every case, so Bukkit never prints the command's usage text, even when the
	 * sender is not a player.
	 */
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(s instanceof Player) {
		  Player p = (Player)s;
		  p.sendMessage(main.pr + " §eVerwaltung");
		  p.sendMessage(main.pr + "§c/§esetgame§a ( Setzt den 1 Spawn ) ");
		  p.sendMessage(main.pr + "§c/§esetmake§a ( Setzt den 2 Spawn ) ");
		  p.sendMessage(main.pr + "§c/§esetdake§a ( Setzt den 3 Spawn ) ");
		  p.sendMessage(main.pr + "§c/§esetspake§a ( Setzt den 4 Spawn ) ");
		  p.sendMessage(main.pr + "§c/§esetlobby§a ( Setzt die Lobby ) ");
		  p.sendMessage(main.pr + "§4 By ExampleDev");
		  p.sendMessage(main.pr + "§7------------------------------------");
		}
		return true;
	}

}
