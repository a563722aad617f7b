/*
 * Drives the plug-in end to end through a console host: start loads a new host on a fresh
 * temporary folder, run feeds it scripted lines such as "join Alice" or "wait 11" and returns all
 * it printed, and tests check that text, the saved config.yml or world blocks. Tests needing a
 * custom config write it before start, since JavaPlugin.getConfig keeps a configuration once
 * loaded.
 */
package de.QUANOLOR.CTF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Material;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Console;
import standin.Host;

public class PortalGamesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Host host;

	/** Starts the plug-in in the console host on the test's folder and feeds it the lines. */
	String start(String... lines) throws Exception {
		// A new Host per call, so a second start in one test loads the plug-in again on the same
		// folder and whatever files the first run left there.
		host = new Host(folder.getRoot());
		host.load();
		return run(lines);
	}

	/** Feeds lines to the running host and returns what it printed. */
	String run(String... lines) throws Exception {
		// Both streams are saved first so the finally block can put them back even when a line
		// throws, leaving later tests with the real console.
		PrintStream old = System.out, oldErr = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Errors share the buffer, so stack traces land in the returned text, where the kit test
		// checks that no Exception appears.
		System.setErr(System.out);
		try {
			for (String line : lines) {
				Console.line(host, line);
			}
		} finally {
			System.setOut(old);
			System.setErr(oldErr);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	File config() {
		return new File(folder.getRoot(), "plugins/PortalGames/config.yml");
	}

	void writeConfig(String yaml) throws Exception {
		config().getParentFile().mkdirs();
		Files.write(config().toPath(), yaml.getBytes(StandardCharsets.UTF_8));
	}

	int count(String text, String part) {
		// Splitting with limit -1 keeps trailing empty pieces, so pieces minus one equals the
		// matches: count("a-b-", "-") gives "a", "b", "" and returns 2; Pattern.quote lets parts
		// hold brackets, and matches never overlap.
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void emptyChestIsFilledFromValuesOnceAndUnknownIdsSkipped() throws Exception {
		// 999 is no Material in the enum and is skipped; 262 and 1 give ARROW with 1 to 3 and
		// STONE with 2 to 5.
		writeConfig("values: ['999:0, 1, 1', '262:0, 1, 3', '1:0, 2, 5']\n");
		String out = start("set 1 64 1 CHEST", "join Alice", "Alice open 1 64 1", "show Alice");
		Matcher arrow = Pattern.compile("\\[\\d+ ARROW x(\\d+)\\]").matcher(out);
		Matcher stone = Pattern.compile("\\[\\d+ STONE x(\\d+)\\]").matcher(out);
		assertTrue(arrow.find() && stone.find() && !out.contains("null"));
		int arrows = Integer.parseInt(arrow.group(1));
		int stones = Integer.parseInt(stone.group(1));
		assertTrue(arrows >= 1 && arrows <= 3 && stones >= 2 && stones <= 5);
		assertFalse(arrow.find() || stone.find());
		String again = run("Alice open 1 64 1", "show Alice");
		// The chest printout from "open Chest:" on must be identical after a second open, so a
		// filled chest is not filled again.
		assertEquals(out.substring(out.indexOf("open Chest:")), again.substring(again.indexOf("open Chest:")));
	}

	@Test
	public void trackerPointsAtTheNearestPlayerOrSaysNobody() throws Exception {
		// Bob ends 20 blocks along x and Carol 5, so the tracker must pick Carol, the nearer one,
		// and aim the compass at her.
		String out = start("join Alice", "join Bob", "wait 11", "Bob move 20 64 0", "join Carol", "Carol move 5 64 0",
				"Alice use 0", "show Alice");
		assertTrue(out.contains("[Alice] [PortalGames] Tracker: Carol (5 Blöcke)"));
		assertTrue(out.contains("compass world at 5.0 64.0 0.0"));
		out = run("quit Bob", "quit Carol", "Alice use 0");
		assertTrue(out.contains("[Alice] [PortalGames] Kein Spieler gefunden!"));
	}

	@Test
	public void brokenBlockComesBackAfterFiveSeconds() throws Exception {
		// BlockReplace restores the type 100 ticks after the break, so the block is still AIR at
		// 4.9 seconds and STONE again only once the extra 0.1 seconds passes.
		start("join Alice", "set 3 64 3 STONE", "Alice break 3 64 3");
		assertEquals(Material.AIR, host.world("world").getBlockAt(3, 64, 3).getType());
		run("wait 4.9");
		assertEquals(Material.AIR, host.world("world").getBlockAt(3, 64, 3).getType());
		run("wait 0.1");
		assertEquals(Material.STONE, host.world("world").getBlockAt(3, 64, 3).getType());
	}

	@Test
	public void fallDamageIsCancelled() throws Exception {
		// Health must still read 20.0 after the fall because FallDamage cancels the damage event.
		assertTrue(start("join Alice", "Alice fall 20", "show Alice").contains("health 20.0"));
	}

	@Test
	public void killMakesASpectatorSendsItToTheLobbyAndCounts() throws Exception {
		String out = start("join Alice", "join Bob", "Alice kill Bob", "Bob /stats", "show Bob", "show Alice", "wait 1",
				"Alice /stats");
		assertTrue(out.contains("[*] [PortalGames] Der Spieler Bob wurde von Alice getötet!"));
		assertTrue(out.contains("[Alice] [PortalGames] Du hast Bob getötet!"));
		assertTrue(out.contains("Bob in world at 0.0 64.0 0.0, SPECTATOR"));
		assertTrue(out.contains("names: [X] Bob / [X] Bob\n[server] Inventory: [0 CHEST x1 \"Kit\"]"));
		// The default death text must not appear, so the plug-in's own broadcast stands in its
		// place.
		assertFalse(out.contains("was slain by"));
		assertTrue(out.contains("sidebar PortalGames | Kills:1"));
		assertTrue(out.contains("[server] Bob -> lobby\n"));
		assertTrue(out.contains("[X] Bob hat das Spiel verlassen!"));
		assertTrue(out.contains("Punkte: 10\n[Alice] Kills: 1\n[Alice] Deaths: 0\n"));
		assertTrue(out.contains("Punkte: 0\n[Bob] Kills: 0\n[Bob] Deaths: 1\n"));
	}

	@Test
	public void mapMoveTakesTheWorldOfItsOwnSpawn() throws Exception {
		writeConfig("Game2: {World: arena, X: 5, Y: 70, Z: 5}\n");
		start();
		host.world("arena");
		assertTrue(run("join Alice", "join Bob", "wait 9", "show Bob").contains("Bob in arena at 5.0 70.0 5.0"));
	}

	@Test
	public void lastPlayerGetsOneRestartCountdownThenTheLobby() throws Exception {
		// Killing Bob leaves Alice alone; over 30 seconds each countdown message from 5 down to 0
		// must appear exactly once, and the output must end with the stop and Alice's move to the
		// lobby.
		String out = start("join Alice", "join Bob", "wait 11", "Alice kill Bob", "wait 30");
		for (int i = 5; i >= 0; i--) {
			assertEquals(1, count(out, "[Alice] [PortalGames] Der Server restartet in " + i + " Sekunden!\n"));
		}
		assertTrue(out.endsWith("restartet in 0 Sekunden!\n[server] stopping\n[server] Alice -> lobby\n"));
	}

	@Test
	public void defaultChestEntryIsWrittenOnce() throws Exception {
		// The second start runs on the same folder, and the default chest entry must still be in
		// the config only once.
		start();
		start();
		assertEquals(1, count(new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8), "264:0, 1, 1"));
	}

	@Test
	public void kitMenuGivesBarbarAndJaegerAndCancelsEveryClick() throws Exception {
		String out = start("join Alice", "Alice click 5", "Alice use 0", "Alice click 2", "Alice click 1", "Alice click 3", "show Alice");
		assertTrue(out.contains("[Alice] [PortalGames] Du hast das Kit  Barbar ausgewählt!"));
		assertTrue(out.contains("[Alice] [PortalGames] Du hast das Kit  Jäger ausgewählt!"));
		assertEquals(2, count(out, "ausgewählt"));
		assertFalse(out.contains("Exception"));
		assertTrue(out.contains("Inventory: [0 CHEST x1 \"Kit\"] [1 BEACON x1 \"Jäger\"] [8 LEATHER_CHESTPLATE x1 \"Barbar\"]\n"));
		assertTrue(out.contains("open Kits:: [0 BOW"));
		assertTrue(out.contains("[2 LEATHER_CHESTPLATE x1 \"Barbar\"] [3 STAINED_GLASS_PANE"));
		assertTrue(out.contains("[8 STAINED_GLASS_PANE x1 \" \"]\n"));
	}

	@Test
	public void joinTakesThePlayerToTheLobbyAndQuitSaysSo() throws Exception {
		String out = start("join Alice", "Alice move 5 64 5", "Alice /setlobby", "join Bob", "show Bob", "quit Bob");
		assertTrue(out.contains("[*] > Bob hat das Spiel betreten!"));
		assertTrue(out.contains("Bob in world at 5.0 64.0 5.0, SURVIVAL"));
		assertTrue(out.contains("Inventory: [0 CHEST x1 \"Kit\"]\n[server] sidebar PortalGames | Kills:0"));
		assertTrue(out.contains("[*] [PortalGames] Bob hat das Spiel verlassen!"));
	}

	@Test
	public void setupCommandsStoreThePlaceUnlessAnOperatorAddsAnArgument() throws Exception {
		String out = start("join Alice", "Alice move 1 64 2", "Alice /setlobby", "Alice /setgame", "Alice /setmake", "Alice /setdake",
				"Alice /setspake", "op Alice", "Alice move 7 64 7", "Alice /setgame x", "Alice /eg");
		assertTrue(out.contains("Du hast die Lobby gesetzt!"));
		assertTrue(out.contains("Du hast den Ingame-Spawn gesetzt!"));
		assertTrue(out.contains("Du hast den 2 Ingame-Spawn gesetzt!"));
		assertTrue(out.contains("Du hast den 3 Ingame-Spawn gesetzt!"));
		assertTrue(out.contains("Du hast den 4 Ingame-Spawn gesetzt!"));
		assertTrue(out.contains("[Alice] [PortalGames]/setlobby [FEHLER]"));
		String config = new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8);
		// Five sections hold Alice's first place (1, 64, 2): the later /setgame x at (7, 64, 7)
		// did not overwrite it.
		assertEquals(5, count(config, "  World: world\n  X: 1.0\n  Y: 64.0\n  Z: 2.0\n"));
		for (String command : new String[] {"setgame", "setmake", "setdake", "setspake", "setlobby"}) {
			assertTrue(out.contains("[Alice] [PortalGames]/" + command + " ( Setzt"));
		}
	}

	@Test
	public void lobbyCountdownNeedsTwoPlayersAndStartsTheRound() throws Exception {
		String out = start("join Alice", "Alice move 10 64 10", "Alice /setgame", "Alice move 0 64 0", "wait 15");
		assertFalse(out.contains("Die Runde beginnt"));
		out = run("join Bob", "wait 11", "show Alice", "show Bob");
		int at = 0;
		for (int i : new int[] {10, 5, 4, 3, 2, 1}) {
			// Each search starts where the last message was found, so the messages must come in
			// this order; a missing one gives -1 and fails at > 0.
			at = out.indexOf("[Alice] [PortalGames] Die Runde beginnt in " + i + " Sekunden!", at);
			assertTrue(at > 0);
		}
		assertEquals(2, count(out, " in world at 10.0 64.0 10.0, SURVIVAL, health 20.0\n[server] names: "));
		assertEquals(2, count(out, "Inventory: [0 COMPASS x1 \"Tracker\"] [1 WOOD_SWORD x1 \"Holzschwert\"]\n"));
	}

	@Test
	public void worldBorderPutsPlayersBackToTheirSafePointOrTheSpawn() throws Exception {
		// Alice first stands at x 397, so crossing to 405 puts her back there; Bob jumps straight
		// to 405 and goes to the spawn at (0, 64, 0).
		String out = start("join Alice", "join Bob", "Alice move 397 64 0", "Alice move 405 64 0", "Bob move 405 64 0", "show Alice", "show Bob");
		assertTrue(out.contains("[Alice] Du hast das Ende der Welt erreicht!!"));
		assertTrue(out.contains("Alice in world at 397.0 64.0 0.0"));
		assertTrue(out.contains("Bob in world at 0.0 64.0 0.0"));
	}
}
