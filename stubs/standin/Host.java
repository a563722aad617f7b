// Stand-in for the Bukkit 1.8 server and the BungeeCord proxy: worlds, players, events, ticks, plugin loading.
package standin;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Host implements Server, PluginManager, Messenger, BukkitScheduler, ScoreboardManager {
	private final File folder;
	private final Map<String, World> worlds = new HashMap<>();
	private final List<Object[]> handlers = new ArrayList<>();
	private final Set<String> channels = new HashSet<>();
	private final Map<Integer, Task> tasks = new TreeMap<>();
	private final List<SPlayer> leaving = new ArrayList<>();
	final List<SPlayer> online = new ArrayList<>();
	JavaPlugin plugin;
	boolean stopped;
	private long tick;
	private int lastTask;

	public Host(File folder) {
		this.folder = folder;
		Bukkit.setServer(this);
		world("world");
	}

	public World world(String name) {
		return worlds.computeIfAbsent(name, SWorld::new);
	}

	public void load() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		Map<String, PluginCommand> commands = new HashMap<>();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand((String) name));
		}
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.init(new File(folder, "plugins/" + yml.get("name")), commands);
		plugin.onEnable();
	}

	static void print(String line) {
		System.out.println(line.replaceAll("§.", ""));
	}

	static void broadcast(String message) {
		if (message != null && !message.isEmpty()) {
			print("[*] " + message);
		}
	}

	SPlayer player(String name) {
		for (SPlayer p : online) {
			if (p.getName().equals(name)) {
				return p;
			}
		}
		throw new IllegalArgumentException("no player " + name + " online");
	}

	void join(String name) {
		SPlayer p = new SPlayer(this, name, world("world").getSpawnLocation());
		online.add(p);
		broadcast(call(new PlayerJoinEvent(p, name + " joined the game")).getJoinMessage());
	}

	void quit(SPlayer p) {
		if (online.contains(p)) {
			String message = call(new PlayerQuitEvent(p, p.getName() + " left the game")).getQuitMessage();
			online.remove(p);
			broadcast(message);
		}
	}

	void kill(SPlayer killer, SPlayer victim) {
		victim.killer = killer;
		PlayerDeathEvent death = call(new PlayerDeathEvent(victim, victim.getName() + " was slain by " + killer.getName()));
		broadcast(death.getDeathMessage());
		if (!death.getKeepInventory()) {
			victim.getInventory().clear();
		}
		// The victim respawns at once here, while in Bukkit the respawn waits until the client
		// asks for it.
		victim.setHealth(20);
		victim.teleport(world("world").getSpawnLocation());
		call(new PlayerRespawnEvent(victim));
	}

	<T extends Event> T call(T event) {
		// Every matching handler runs in registration order, whereas Bukkit sorts handlers by
		// EventHandler priority and skips ignoreCancelled handlers for cancelled events.
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (ReflectiveOperationException e) {
					e.printStackTrace();
				}
			}
		}
		return event;
	}

	void tick() {
		tick++;
		for (SPlayer p : new ArrayList<>(leaving)) {
			quit(p);
		}
		leaving.clear();
		for (Map.Entry<Integer, Task> e : new ArrayList<>(tasks.entrySet())) {
			Task task = e.getValue();
			if (tasks.get(e.getKey()) == task && task.next <= tick) {
				if (task.period > 0) {
					task.next += task.period;
				} else {
					tasks.remove(e.getKey());
				}
				try {
					task.run.run();
				} catch (RuntimeException ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	void pluginMessage(SPlayer p, String channel, byte[] message) {
		if (!channels.contains(channel)) {
			throw new IllegalArgumentException("channel " + channel + " is not registered");
		}
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
		try {
			if (channel.equals("BungeeCord") && in.readUTF().equals("Connect")) {
				print("[server] " + p.getName() + " -> " + in.readUTF());
				// A Connect request only prints the target and takes the player offline at the
				// next tick.
				leaving.add(p);
			}
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] {listener, method});
			}
		}
	}

	public void registerOutgoingPluginChannel(Plugin plugin, String channel) {
		channels.add(channel);
	}

	/**
	 * A period of zero or less runs the task once, whereas Bukkit treats a period of zero as every
	 * tick. A delay below one tick becomes one.
	 */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastTask, new Task(task, tick + Math.max(1, delay), period));
		return lastTask;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public World getWorld(String name) {
		return name != null ? worlds.get(name) : null;
	}

	public void shutdown() {
		print("[server] stopping");
		stopped = true;
		plugin.onDisable();
	}

	public Messenger getMessenger() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(online);
	}

	public ScoreboardManager getScoreboardManager() {
		return this;
	}

	public Scoreboard getNewScoreboard() {
		return new Board();
	}

	public int broadcastMessage(String message) {
		broadcast(message);
		return online.size();
	}

	/**
	 * The owner is ignored and any size is accepted, while Bukkit requires a size that is a
	 * multiple of nine.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new SInventory(size, title);
	}

	private static class Task {
		final Runnable run;
		final long period;
		long next;

		Task(Runnable run, long next, long period) {
			this.run = run;
			this.next = next;
			this.period = period;
		}
	}
}
