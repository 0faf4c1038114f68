/*
 * Each test begins with Config.yml deleted and a new StandInServer printing into out, so the
 * plug-in enables against a freshly written default file. run feeds console lines and ticks
 * advances the scheduler, and both return only what was printed during that call. Expected texts
 * are either literal or read back from the saved file by text. Their order follows
 * broadcastMessage: players in join order, then the console.
 */
package eu.obdano.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

/** The plug-in's commands, listeners and config, used by typing lines into the stand-in server. */
class SystemTest {

	static final Path CONFIG = Path.of("plugins/System/Config.yml");
	static final String PREFIX = "§7➤ §c§lSystem§8▐ ";
	/**
	 * One buffer serves every server a test builds, including a restarted one, and it keeps the
	 * enable output printed before the first run call.
	 */
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	StandInServer server;

	@BeforeEach
	void start() throws Exception {
		// Without this, an edited file such as the MeinTS.de change would carry over into the next
		// test.
		Files.deleteIfExists(CONFIG);
		server = new StandInServer(new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	String run(String... lines) {
		out.reset();
		for (String line : lines)
			server.line(line);
		return out.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Runs count ticks back to back, e.g. ticks(1919) moves the scheduler from tick 1 to tick
	 * 1920.
	 */
	String ticks(int count) {
		out.reset();
		for (int i = 0; i < count; i++)
			server.tick();
		return out.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Reads the file on every call, so it sees edits made on disk; the prefix is always PREFIX,
	 * not the file's Prefix value.
	 */
	static String text(String key) throws Exception {
		Map<String, Object> config = new Yaml().load(Files.readString(CONFIG));
		return PREFIX + config.get(key);
	}

	/**
	 * Counts non-overlapping copies by the length removed: in "ab ab", part "ab" removes 4
	 * characters, and 4 / 2 = 2. An empty part divides by zero.
	 */
	static int count(String output, String part) {
		return (output.length() - output.replace(part, "").length()) / part.length();
	}

	@Test
	void startWritesTheConfigWithMainsDefaults() throws Exception {
		// The constructor's enable output is still in out, because no run call has reset it yet.
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("[Console] §aDas Plugin wurde Aktiviert\n"));
		assertTrue(Files.readString(CONFIG).startsWith("# Das ist die Config vom System 4,0\n"));
		Map<String, Object> config = new Yaml().load(Files.readString(CONFIG));
		assertEquals(18, config.size());
		assertEquals(PREFIX, config.get("Prefix"));
		assertEquals("§c§lBITTE UNTERLASSE CAPS !", config.get("Caps"));
	}

	@Test
	void anEditedTextIsKeptAndUsedAfterARestart() throws Exception {
		Files.writeString(CONFIG, Files.readString(CONFIG).replace("DeinTS.de", "MeinTS.de"));
		// stop disables the plug-in, and the next server enables it again from the same file. The
		// kept edit shows that only missing default keys are added back.
		run("stop");
		server = new StandInServer(new PrintStream(out, true, StandardCharsets.UTF_8));
		assertTrue(Files.readString(CONFIG).contains("TeamspeakText: §7 Die §bTeamSpeak§7 ip ist §e§lMeinTS.de\n"));
		run("join Alice");
		assertEquals("[Alice] " + PREFIX + "§7 Die §bTeamSpeak§7 ip ist §e§lMeinTS.de\n[Alice] sound WITHER_DEATH\n", run("Alice: /ts"));
	}

	@Test
	void timedBroadcastsComeAtStartAndThenEvery1920And3600Ticks() throws Exception {
		String first = "[Console] " + text("Bcnachricht") + "\n";
		String second = "[Console] " + text("Bcnachricht1") + "\n";
		// Both timers are due at tick 0, the very first tick, and they run in the order they were
		// scheduled.
		assertEquals(first + second, ticks(1));
		assertEquals("", ticks(1919));
		// Tick 1920 is the first timer's next run; ticks 1921 to 3600 then end on the second
		// timer's next run.
		assertEquals(first, ticks(1));
		assertEquals(second, ticks(1680));
	}

	@ParameterizedTest
	@CsvSource({"/ts, TeamspeakText", "/teamspeak, TeamspeakText", "/forum, ForumText", "/shop, ShopText", "/vote, VoteText",
			"/regeln, RegelnText", "/discord, DiscordText", "/yt, YoutuberText", "/youtube, YoutuberText", "/premium+, Premium+Text"})
	void infoCommandsSendTheirConfigText(String command, String key) throws Exception {
		run("join Alice");
		assertEquals("[Alice] " + text(key) + "\n[Alice] sound WITHER_DEATH\n", run("Alice: " + command));
	}

	@Test
	void entwicklerNamesTheDeveloper() {
		run("join Alice");
		assertEquals("[Alice] §e» §7Der Entwickler ist §c§lPluginDev\n[Alice] §e» §7https://plugins.example/system/\n"
				+ "[Alice] §e» §7Ich hoffe das Plugin gefällt euch §4§l<3\n[Alice] sound BLAZE_BREATH\n", run("Alice: /entwickler"));
	}

	@Test
	void bcBroadcastsWithColoursOnlyWithPermissionAndText() {
		run("join Alice op", "join Bob");
		// The broadcast turns &a into §a and reaches Alice, Bob and then the console.
		String all = "[Alice] " + PREFIX + "§aHallo Welt \n[Bob] " + PREFIX + "§aHallo Welt \n[Console] " + PREFIX + "§aHallo Welt \n";
		assertEquals(all + "[Alice] sound ANVIL_LAND\n", run("Alice: /bc &aHallo Welt"));
		assertEquals("[Bob] §cDas darfst du nicht\n", run("Bob: /bc &aHallo"));
		assertEquals(all, run("/bc &aHallo Welt"));
		assertEquals("[Alice] " + PREFIX + "§7Bitte benutze §e§l/bc §7(§bNachricht§7]\n", run("Alice: /bc"));
	}

	@Test
	void flySwitchesFlightOnAndOffOnlyWithPermission() {
		run("join Alice op", "join Bob");
		assertEquals("[Alice] allow flight true\n[Alice] flying true\n[Alice] " + PREFIX + "§7Du kannst nun §c§lFliegen§7 !\n"
				+ "[Alice] sound BLAZE_BREATH\n", run("Alice: /fly"));
		// A second /fly turns flight off again, so the plug-in keeps the flight state between
		// commands.
		assertEquals("[Alice] allow flight false\n[Alice] flying false\n[Alice] " + PREFIX + "§7Du kannst nun nicht mehr §a§lFliegen§7 !\n"
				+ "[Alice] sound BLAZE_BREATH\n", run("Alice: /fly"));
		assertEquals("[Bob] §a" + PREFIX + "§c§lDas darfst du nicht!\n", run("Bob: /fly"));
	}

	@Test
	void bugIsConfirmedAndShownToThoseWhoMaySeeIt() {
		run("join Alice op", "join Bob");
		assertEquals("[Bob] " + PREFIX + "§7Du hast §aerfolgreich §7einen §cBUG §7reportet ! \n[Bob] sound ANVIL_LAND\n"
				+ "[Alice] " + PREFIX + "§7Der Spieler §e§lBob§7 hat ein §cBug §7reportet \n"
				+ "[Alice] " + PREFIX + "§7 Mit der §cBegründung §7 | Loch in der Wand §7 !\n[Alice] sound AMBIENCE_CAVE\n",
				run("Bob: /bug Loch in der Wand"));
		assertEquals("[Bob] " + PREFIX + "§7Bitte benutze §e§l/bug §7(§bBug-Text§7]\n", run("Bob: /bug"));
	}

	@Test
	void gmSetsTheModeOnlyWithPermissionAndAValidNumber() {
		run("join Alice op", "join Bob");
		assertEquals("[Alice] game mode CREATIVE\n[Alice] " + PREFIX + "§7Du bist nun im §c§lCREATIVE§7 Modus !\n[Alice] sound BLAZE_BREATH\n",
				run("Alice: /gm 1"));
		assertTrue(run("Alice: /gm 0").startsWith("[Alice] game mode SURVIVAL\n"));
		assertEquals("[Bob] §a" + PREFIX + "§c§lDas darfst du nicht!\n", run("Bob: /gm 1"));
		String usage = "[Alice] " + PREFIX + "§7Bitte benutze §e§l/gm §7(§b0-3§7]\n";
		// "7" fails the one-digit 0 to 3 check and a missing argument fails the count check, so
		// both give the usage line.
		assertEquals(usage + usage, run("Alice: /gm 7", "Alice: /gm"));
	}

	@Test
	void capsAreHeldBackAndOtherChatReachesEveryone() throws Exception {
		run("join Alice", "join Bob");
		// An all-capitals line is cancelled, so only Bob gets the warning and nobody sees the
		// chat.
		assertEquals("[Bob] " + text("Caps") + "\n", run("Bob: HALLO LEUTE"));
		assertEquals("[Alice] <Bob> Hallo Leute\n[Bob] <Bob> Hallo Leute\n[Console] <Bob> Hallo Leute\n", run("Bob: Hallo Leute"));
	}

	@Test
	void joinGreetsThePlayerAndTellsEveryone() throws Exception {
		String welcome = text("JoinNachricht");
		// Alice is added to the players before the join event, so she receives her own join
		// broadcast. The OP line appears only because she joined as op.
		assertEquals("[Alice] §7➤ §7§lDu bist §4§lOP §7!\n[Alice] sound BLAZE_BREATH\n[Alice] " + welcome + "\n"
				+ "[Alice] " + PREFIX + "§e§l Alice §7hat den Server betreten\n[Console] " + PREFIX + "§e§l Alice §7hat den Server betreten\n",
				run("join Alice op"));
		assertEquals("[Bob] sound BLAZE_BREATH\n[Bob] " + welcome + "\n[Alice] " + PREFIX + "§e§l Bob §7hat den Server betreten\n"
				+ "[Bob] " + PREFIX + "§e§l Bob §7hat den Server betreten\n[Console] " + PREFIX + "§e§l Bob §7hat den Server betreten\n",
				run("join Bob"));
	}

	@Test
	void quitTellsTheOthers() {
		run("join Alice", "join Bob");
		// Bob is removed before the quit event, so the leave broadcast skips him, while his sound
		// still prints.
		assertEquals("[Bob] sound BLAZE_BREATH\n[Alice] " + PREFIX + "§e§l Bob §7hat den Server verlassen\n"
				+ "[Console] " + PREFIX + "§e§l Bob §7hat den Server verlassen\n", run("quit Bob"));
	}

	@Test
	void killTellsTheVictimAndLeavesNoDeathMessage() {
		run("join Alice", "join Bob");
		// No death broadcast follows, so the listener must leave the death message null. Only the
		// victim's message and the killer's sound appear.
		assertEquals("[Bob] " + PREFIX + "§7Du wurdest von Alice §7getötet!\n[Alice] sound BLAZE_BREATH\n", run("kill Bob Alice"));
		assertEquals("", run("kill Bob"));
	}

	@Test
	void unknownCommandsAreAnsweredAndKnownOnesRun() throws Exception {
		run("join Bob");
		// gibtsnicht has no help topic, so the line is cancelled and answered with the
		// UknowCommand text.
		assertEquals("[Bob] " + text("UknowCommand") + "\n", run("Bob: /gibtsnicht 1"));
		assertTrue(run("Bob: /ts").startsWith("[Bob] " + text("TeamspeakText")));
	}

	@Test
	void reloadReadsTheConfigAfreshOnlyWithPermission() throws Exception {
		run("join Alice op", "join Bob");
		// Without system.reload the line passes ReloadCommand, and since the help map knows
		// /reload, UknowCommand lets it pass too; nothing is printed.
		assertEquals("", run("Bob: /reload"));
		Files.writeString(CONFIG, Files.readString(CONFIG).replace("DeinTS.de", "MeinTS.de"));
		for (String reload : new String[] {"/reload", "/rl"}) {
			String output = run("Alice: " + reload);
			assertEquals(3, count(output, "DER SERVER WIRD NUN GERELOADET !\n"));
			assertTrue(output.contains("[Console] §cDas System Plugin wurde nicht Aktiviert\n[Console] §aDas Plugin wurde Aktiviert\n"));
			assertTrue(output.endsWith("[Console] " + PREFIX + "§a§lDER RELOAD IST NUN ABGESCHLOSSEN !\n"));
		}
		assertTrue(run("Alice: /ts").contains("MeinTS.de"));
		// Exactly one copy shows that the old timers were cleared on disable and only the new ones
		// run.
		assertEquals(1, count(ticks(1), "[Console] " + PREFIX + "§7Die Teamspeak ip laute §e§lMeinTS.de"));
		// One warning shows that the listeners of the disabled plug-in no longer answer.
		assertEquals(1, count(run("Bob: HALLO"), "CAPS"));
	}

	@Test
	void stopDisablesThePlugin() {
		assertEquals("[Console] §cDas System Plugin wurde nicht Aktiviert\n", run("stop"));
	}
}
