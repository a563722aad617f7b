// Stand-in console host: starts the stand-in server in this folder, loads the plugin and reads lines from standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.DisplaySlot;

public class Console {
	public static void main(String[] args) throws Exception {
		Host host = new Host(new File("."));
		host.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; !host.stopped && (line = in.readLine()) != null;) {
			try {
				line(host, line);
			} catch (RuntimeException e) {
				Host.print("[server] " + e);
			}
		}
	}

	public static void line(Host host, String line) {
		String[] w = line.trim().split(" +");
		if (w[0].isEmpty() || w[0].startsWith("#")) {
			return;
		}
		switch (w[0]) {
		case "join":
			host.join(w[1]);
			return;
		case "quit":
			host.quit(host.player(w[1]));
			return;
		case "op":
			host.player(w[1]).op = true;
			return;
		case "wait":
			for (int i = 0; i < Double.parseDouble(w[1]) * 20 && !host.stopped; i++) {
				host.tick();
			}
			return;
		case "set":
			block(host.world("world"), w, 1).setType(Material.valueOf(w[4]));
			return;
		case "show":
			show(host.player(w[1]));
			return;
		}
		SPlayer p = host.player(w[0]);
		if (w[1].startsWith("/")) {
			PluginCommand command = host.plugin.getCommand(w[1].substring(1));
			if (command == null) {
				Host.print("[server] unknown command " + w[1]);
			} else {
				command.execute(p, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			}
			return;
		}
		Block block;
		switch (w[1]) {
		case "use":
			host.call(new PlayerInteractEvent(p, p.inventory.getItem(Integer.parseInt(w[2])), null));
			break;
		case "click":
			Inventory inventory = p.open != null ? p.open : p.inventory;
			int slot = Integer.parseInt(w[2]);
			if (!host.call(new InventoryClickEvent(p, inventory, slot)).isCancelled()) {
				// Bukkit moves a clicked item to the cursor, while here an uncancelled click
				// simply empties the slot.
				inventory.setItem(slot, null);
			}
			break;
		case "open":
			block = block(p.getWorld(), w, 2);
			// The chest opens even when this interact event is cancelled, unlike Bukkit, where
			// cancelling it keeps the chest shut.
			host.call(new PlayerInteractEvent(p, null, block));
			if (block.getType() == Material.CHEST) {
				p.openInventory(((Chest) block.getState()).getInventory());
			}
			break;
		case "break":
			block = block(p.getWorld(), w, 2);
			if (!host.call(new BlockBreakEvent(block, p)).isCancelled()) {
				block.setType(Material.AIR);
			}
			break;
		case "move":
			p.location = new Location(p.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
			host.call(new PlayerMoveEvent(p));
			break;
		case "fall":
			int damage = Integer.parseInt(w[2]) - 3;
			if (damage > 0 && !host.call(new EntityDamageEvent(p, EntityDamageEvent.DamageCause.FALL)).isCancelled()) {
				p.health = Math.max(0, p.health - damage);
			}
			break;
		case "kill":
			host.kill(p, host.player(w[2]));
			break;
		default:
			throw new IllegalArgumentException("unknown line: " + line);
		}
	}

	private static Block block(World world, String[] w, int from) {
		return world.getBlockAt(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
	}

	private static String place(Location l) {
		return l.getWorld().getName() + " at " + l.getX() + " " + l.getY() + " " + l.getZ();
	}

	private static void show(SPlayer p) {
		Host.print("[server] " + p.getName() + " in " + place(p.location) + ", " + p.gameMode + ", health " + p.health);
		Host.print("[server] names: " + p.displayName + " / " + p.listName);
		Host.print("[server] " + p.inventory);
		if (p.open != null) {
			Host.print("[server] open " + p.open);
		}
		if (p.scoreboard instanceof Board && ((Board) p.scoreboard).slot == DisplaySlot.SIDEBAR) {
			Host.print("[server] sidebar " + p.scoreboard);
		}
		if (p.compassTarget != null) {
			Host.print("[server] compass " + place(p.compassTarget));
		}
	}
}
