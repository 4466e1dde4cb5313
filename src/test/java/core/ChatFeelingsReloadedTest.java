/*
 * Runs the plug-in from target/classes against a new temporary plugins folder for each test. It
 * then joins players, dispatches command lines and compares the exact texts each Player kept in
 * received. Each start builds a new Server, and the static Bukkit calls then reach that one. Files
 * written into the data folder before start, or before a reload, decide which messages and config
 * are read.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Loads the plug-in from target/classes through the stand-in server, as a server loads its jar. */
public class ChatFeelingsReloadedTest {
	/**
	 * Prefixed replies with colour codes already translated: bad argument count, offline target
	 * and developer join.
	 */
	static final String WRONG = "§8[§dChatFeelings§8] §cIncorrect usage.";
	static final String OFF = "§8[§dChatFeelings§8] §cThat player is not online.";
	static final String DEV = "§c§l*§e§l* §7The Developer of ChatFeelingsReloaded ExampleDev has joined! §e§l*§c§l*";
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Data folder under plugins, named by plugin.yml's name, which these tests take to be
	 * ChatFeelingsReloaded.
	 */
	static File data(File plugins, String name) {
		return new File(plugins, "ChatFeelingsReloaded/" + name);
	}

	/**
	 * Makes the folders first, so a file can exist before the plug-in has run.
	 */
	static void write(File plugins, String name, String text) throws Exception {
		data(plugins, name).getParentFile().mkdirs();
		Files.writeString(data(plugins, name).toPath(), text);
	}

	static Server start(File plugins) throws Exception {
		Server s = new Server();
		s.load(new File("target/classes"), plugins);
		return s;
	}

	/**
	 * Only the bad call adds "/loved", the usage printed when onCommand returns false; Bob sees
	 * only the broadcast.
	 */
	@Test
	public void loadsWritesItsFilesAndAnswersLoved() throws Exception {
		Server s = start(tmp.getRoot());
		assertTrue(data(tmp.getRoot(), "config.yml").isFile());
		assertTrue(data(tmp.getRoot(), "messages.yml").isFile());
		Player a = s.join("Alice"), b = s.join("Bob");
		s.dispatchCommand(a, "loved");
		s.dispatchCommand(a, "loved x");
		assertEquals(List.of("§dAlice feels loved.", WRONG, "/loved"), a.received);
		assertEquals(List.of("§dAlice feels loved."), b.received);
	}

	/**
	 * With two names, angry gives WRONG plus its usage but sad gives WRONG alone; offline Carol
	 * gives OFF five times, at indexes 5 to 9, and reaches nobody else.
	 */
	@Test
	public void emotionsTakeAnOptionalTarget() throws Exception {
		Server s = start(tmp.getRoot());
		Player a = s.join("Alice"), b = s.join("Bob");
		s.dispatchCommand(a, "sad");
		s.dispatchCommand(a, "sad Bob");
		s.dispatchCommand(a, "angry Bob Alice");
		s.dispatchCommand(a, "sad Bob Alice");
		assertEquals(List.of("§9Alice is sad.", "§9Alice is sad at Bob.", WRONG, "/angry [player]", WRONG), a.received);
		assertEquals(List.of("§9Alice is sad.", "§9Alice is sad at Bob."), b.received);
		for (String c : List.of("sad", "happy", "excited", "angry", "annoyed")) {
			s.dispatchCommand(a, c + " Carol");
		}
		assertEquals(List.of(OFF, OFF, OFF, OFF, OFF), a.received.subList(5, 10));
		assertEquals(2, b.received.size());
	}

	/**
	 * Only the exact name ExampleDev is announced, to Alice and to the joiner; a second server
	 * whose config sets Developer-Join false announces nothing.
	 */
	@Test
	public void developerJoinIsAnnouncedUnlessConfigTurnsItOff() throws Exception {
		Server s = start(tmp.getRoot());
		Player a = s.join("Alice");
		s.join("exampledev");
		Player d = s.join("ExampleDev");
		assertEquals(List.of(DEV), a.received);
		assertEquals(List.of(DEV), d.received);
		File off = tmp.newFolder();
		write(off, "config.yml", "Developer-Join: false\n");
		s = start(off);
		a = s.join("Alice");
		s.join("ExampleDev");
		assertEquals(List.of(), a.received);
	}

	/**
	 * The data-folder file holds only sad, so happy still gets the jar's text.
	 */
	@Test
	public void messagesInTheDataFolderOverrideTheJarsKeyByKey() throws Exception {
		write(tmp.getRoot(), "messages.yml", "sad: '%player% cries.'\n");
		Server s = start(tmp.getRoot());
		Player a = s.join("Alice");
		s.dispatchCommand(a, "sad");
		s.dispatchCommand(a, "happy");
		assertEquals(List.of("Alice cries.", "§eAlice is happy."), a.received);
	}

	/**
	 * Each action reaches sender and target; then a bare hug adds WRONG and its usage, and an
	 * offline slap adds only OFF, at indexes 7 to 9.
	 */
	@Test
	public void actionsBroadcastWithExactlyOneTarget() throws Exception {
		Server s = start(tmp.getRoot());
		Player a = s.join("Alice"), b = s.join("Bob");
		for (String c : List.of("hug", "snuggle", "love", "highfive", "slap", "punch", "lick")) {
			s.dispatchCommand(a, c + " Bob");
		}
		List<String> want = List.of("§dAlice hugs Bob.", "§dAlice snuggles Bob.", "§cAlice loves Bob.",
				"§aAlice high-fives Bob.", "§cAlice slaps Bob!", "§4Alice punches Bob!", "§bAlice licks Bob.");
		assertEquals(want, b.received);
		assertEquals(want, a.received);
		s.dispatchCommand(a, "hug");
		s.dispatchCommand(a, "slap Carol");
		assertEquals(List.of(WRONG, "/hug <player>", OFF), a.received.subList(7, 10));
		assertEquals(want, b.received);
	}

	/**
	 * Editing messages.yml changes nothing until reload, which matches RELOAD in any case; an
	 * unknown word gets WRONG and the usage.
	 */
	@Test
	public void chatfeelingsHelpsReloadsAndRefusesOtherWords() throws Exception {
		Server s = start(tmp.getRoot());
		Player a = s.join("Alice"), b = s.join("Bob");
		s.dispatchCommand(a, "chatfeelings");
		write(tmp.getRoot(), "messages.yml", "loved: '%player% is loved again.'\n");
		s.dispatchCommand(a, "loved");
		s.dispatchCommand(a, "chatfeelings RELOAD");
		s.dispatchCommand(a, "loved");
		s.dispatchCommand(a, "chatfeelings x");
		assertTrue(a.received.get(0).startsWith("§8[§dChatFeelings§8] §7/hug"));
		assertEquals(List.of("§dAlice feels loved.", "§8[§dChatFeelings§8] §aMessages and config reloaded.",
				"Alice is loved again.", WRONG, "/chatfeelings [reload]"), a.received.subList(1, 6));
		assertEquals(List.of("§dAlice feels loved.", "Alice is loved again."), b.received);
	}
}
