/*
 * Starts the plugin by publishing itself through a static field, seeding and saving the config,
 * and registering listeners, command executors and the BungeeCord outgoing channel. It then starts
 * the lobby countdown. It also listens for joins, quits, kills and respawns itself, counting
 * kills, deaths, points and joins per player name. Each count change rebuilds that player's
 * sidebar, and the stats command reads the same maps.
 */
package de.QUANOLOR.CTF;

import de.QUANOLOR.CTF.Commands.Cmd_eg;
import de.QUANOLOR.CTF.Commands.Cmd_setgame;
import de.QUANOLOR.CTF.Commands.Cmd_setgame2;
import de.QUANOLOR.CTF.Commands.Cmd_setgame3;
import de.QUANOLOR.CTF.Commands.Cmd_setgame4;
import de.QUANOLOR.CTF.Commands.Cmd_setlobby;
import de.QUANOLOR.CTF.Commands.Kisten;
import de.QUANOLOR.CTF.Game.InGame;
import de.QUANOLOR.CTF.Game.Lobby;
import de.QUANOLOR.CTF.Listener.BlockReplace;
import de.QUANOLOR.CTF.Listener.FallDamage;
import de.QUANOLOR.CTF.Listener.Join;
import de.QUANOLOR.CTF.Listener.Kill;
import de.QUANOLOR.CTF.Listener.Kit;
import de.QUANOLOR.CTF.Listener.Listener_KillEntity;
import de.QUANOLOR.CTF.Listener.Tracker;
import de.QUANOLOR.CTF.Listener.WorldBorder;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class main extends JavaPlugin  implements Listener
{
  /**
   * This is set to this instance first in onEnable, and the command classes read config through
   * it, so it is null until the plugin is enabled.
   */
  public static Plugin plugin;
	public static String pr = "§7[§5PortalGames§7]";
	
  public void onEnable()
  {
	  plugin = this;
      loadConfig();
    Bukkit.getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
    PluginManager pm = Bukkit.getServer().getPluginManager();
    pm.registerEvents(new Join(), this);
  
    pm.registerEvents(new InGame(), this);
    pm.registerEvents(new Kit(), this);
    pm.registerEvents(new Kill(), this);
    pm.registerEvents(new Tracker(), this);
    pm.registerEvents(new WorldBorder(), this);
    pm.registerEvents(new Kisten(), this);

    // This class is registered as a listener too, so its own @EventHandler methods below receive
    // events.
    pm.registerEvents(this, this);
    pm.registerEvents(new Listener_KillEntity(), this);
    pm.registerEvents(new BlockReplace(), this);
    pm.registerEvents(new Lobby(), this);
    pm.registerEvents(new FallDamage(), this);


    getCommand("setlobby").setExecutor(new Cmd_setlobby());
    getCommand("stats").setExecutor(this);
    getCommand("eg").setExecutor(new Cmd_eg());
    getCommand("setgame").setExecutor(new Cmd_setgame());
    getCommand("setmake").setExecutor(new Cmd_setgame2());
    getCommand("setdake").setExecutor(new Cmd_setgame3());
    getCommand("setspake").setExecutor(new Cmd_setgame4());
   
    
   
    
    // The countdown is called last, after config, listeners and commands are in place.
    Lobby.launchCountdown();
  }
  
  private void loadConfig()
  {
    // copyDefaults merges the jar's default values into the loaded config. If values is empty, one
    // default entry is added; the list is then written back and saved.
    getConfig().options().copyDefaults(true);
    List<String> values = getConfig().getStringList("values");
    if (values.isEmpty()) {
      values.add("264:0, 1, 1");
    }
    getConfig().set("values", values);
    saveConfig();
  }
  
  public void onDisable() {}
  
  public static void getInstance() {}
  
  public void updateScoreboard(Player player)
  {
    // A name with no entry counts as zero. Players outside survival mode keep whatever scoreboard
    // they already have.
    int Kills = Kill.getOrDefault(player.getName(), 0);
    int Deaths = Death.getOrDefault(player.getName(), 0);
    if (player.getGameMode() == GameMode.SURVIVAL)
    {
      sendScoreboard(player, Kills, Deaths);
    }
  }
  

  @EventHandler
  public void onJoin(PlayerJoinEvent event)
  {
    Player player = event.getPlayer();
    updateScoreboard(player);
  }
  
  /**
   * These counters are keyed by player name. merge with Integer::sum creates an entry at the given
   * amount or adds that amount to the existing one.
   */
  HashMap<String, Integer> Kill = new HashMap<>();
  HashMap<String, Integer> Death = new HashMap<>();
  /**
   * This count goes up on each join and down on each quit, so it holds net joins.
   */
  HashMap<String, Integer> Join = new HashMap<>();
  HashMap<String, Integer> Points = new HashMap<>();
@EventHandler
public void onDeath(EntityDeathEvent event)  {
// Only player victims killed by a player count: the killer gets one kill and ten points, so three
// kills give 30 points.
if ( event.getEntity().getKiller() != null && event.getEntity() instanceof Player ) {
if ( event.getEntity().getKiller() instanceof Player ) {
Player player =  event.getEntity().getKiller();
Kill.merge(player.getName(), 1, Integer::sum);
Points.merge(player.getName(), 10, Integer::sum);

updateScoreboard(player);

}
}
}
@EventHandler
public void onRoundJoin( PlayerJoinEvent e ) {
	
	Player p = e.getPlayer();
updateScoreboard(p);
Join.merge(p.getName(), 1, Integer::sum);
}
@EventHandler
public void onQuit( PlayerQuitEvent e ) {
	Player p = e.getPlayer();
Join.merge(p.getName(), -1, Integer::sum);

updateScoreboard(p);
}
@EventHandler
public void onRespawn( PlayerRespawnEvent e ) {
	Player p = e.getPlayer();
	// Deaths are counted when the player respawns, not in the death event.
	Death.merge(p.getName(), 1, Integer::sum);
updateScoreboard(p);
}
@EventHandler
public void onPlayerDeath( PlayerDeathEvent e ) {

// Players keep their items through death.
e.setKeepInventory(true);

}

public void sendScoreboard(Player player, int Kills, int Deaths) {
ScoreboardManager sm = Bukkit.getScoreboardManager();
// A fresh board is built on each call. Each entry's text contains its number, so old lines are not
// reused. Scores 3 and 2 put Kills above Deaths in the sidebar.
Scoreboard board = sm.getNewScoreboard();
Objective score = board.registerNewObjective("aaa", "bbb");
score.setDisplayName("§5PortalGames");
score.setDisplaySlot(DisplaySlot.SIDEBAR);
Score kills = score.getScore("§3Kills§8:§e" + Kills);
kills.setScore(3);
Score deaths = score.getScore("§3Deaths§8:§e" + Deaths);
deaths.setScore(2);
player.setScoreboard(board);
}


public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
{

// Only the stats label is handled here. Any other label, or a non-player sender, returns false,
// which makes Bukkit show the usage text.
if(label.equalsIgnoreCase("stats")) {
if (sender instanceof Player)
  {
  Player p = (Player)sender;
  int kills = Kill.getOrDefault(p.getName(), 0);
  int deaths = Death.getOrDefault(p.getName(), 0);
  
  p.sendMessage("§7-= §eStats von §6" + p.getDisplayName() + " §7=-");
  p.sendMessage("§3Punkte§8: §e" + Points.getOrDefault(p.getName(), 0));
  p.sendMessage("§3Kills§8: §e" + kills);
  p.sendMessage("§3Deaths§8: §e" + deaths);
  // K/D is rounded to two decimals, with deaths treated as at least 1. For 7 kills and 3 deaths,
  // 700/3 = 233.33 rounds to 233 and is shown as 2.33. For 5 kills and 0 deaths, it shows 5.0.
  p.sendMessage("§3K/D§8: §e" + Math.round(kills * 100.0 / Math.max(1, deaths)) / 100.0);
  p.sendMessage("§3Gespielte Runden§8: §e§e" + Join.getOrDefault(p.getName(), 0) );  
  return true;
   
}
}
	return false;
}
@EventHandler
public void onTeamOnline(PlayerJoinEvent e) {
	
}

public static void getKillRank(Player p, String player) {
	
	p.setDisplayName("§8[§a2er§8]");
	p.setDisplayName("§8[§c1er§8]");
	p.setDisplayName("§8[§63er§8]");
	
}
}
