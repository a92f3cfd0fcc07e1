package lanvalia.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class CommandsTest extends PluginRun {

	/**
	 * Expected in the log on the first start in a folder and not on the next one.
	 */
	private static final String BANNER = "==THANK YOU FOR DOWNLOADING PvPAddition PLUGIN!==";

	@Test
	public void firstStartWritesEveryDefaultAndShowsTheBannerOnce() throws Exception {
		// Records every message of the "PvPAddition" logger so the banner can be looked for.
		final List<String> logged = new ArrayList<String>();
		Logger logger = Logger.getLogger("PvPAddition");
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		logger.addHandler(handler);
		try {
			// A fresh folder, not the one the @Before server loaded, so this start is a first
			// start.
			File root = folder.newFolder();
			new Server(System.out).load(root);
			assertTrue(logged.contains(BANNER));
			// The expected file is the bundled config.yml with every key, but with firsttimeplugin
			// saved as the string false.
			Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
			defaults.put("firsttimeplugin", "false");
			assertEquals(defaults, yaml(new File(root, "plugins/PvPAddition/config.yml")));
			logged.clear();
			// A second start on the same folder must not log the banner.
			new Server(System.out).load(root);
			assertFalse(logged.contains(BANNER));
		} finally {
			// Removed even on failure, so later tests do not add to this list.
			logger.removeHandler(handler);
		}
	}

	@Test
	public void setMessageCommandsStoreAndEchoTheirWords() throws Exception {
		play("join Steve 0 0", "join Alex 0 3", "Alex deop");
		// Each stored message is its words with a space after each, which gives the trailing
		// space. A set command with no words answers with its own usage line. Alex's refusal
		// already uses the new permission text, and the bare line after it shows that handler
		// returned false.
		assertEquals(Arrays.asList("Steve gets message: [PA-SET-WAIT-MESSAGE] Slow down ",
				"Steve gets message: [PA-PERMISSION-MESSAGE] Not for you ",
				"Steve gets message: [PA-NEEDARROW-MESSAGE] More arrows ",
				"Steve gets message: [PA-NONEARBYPLAYERS-MESSAGE] Nobody here ",
				"Steve gets message: /pa-set-wait-message <message>",
				"Alex gets message: Not for you ", "Alex gets message: /pa-set-needarrow-message"),
				play("Steve /pa-set-wait-message Slow down", "Steve /pa-set-permission-message Not for you",
						"Steve /pa-set-needarrow-message More arrows", "Steve /pa-set-nonearbyplayers-message Nobody here",
						"Steve /pa-set-wait-message", "Alex /pa-set-needarrow-message Sneaky"));
		Map<String, Object> saved = saved();
		assertEquals("Slow down ", saved.get("waitmessage"));
		assertEquals("Not for you ", saved.get("permissionmessage"));
		assertEquals("More arrows ", saved.get("needarrowmessage"));
		assertEquals("Nobody here ", saved.get("nonearbyplayersmessage"));
	}

	@Test
	public void serverNameIsStoredWithoutSpacesAndHeadsTheSpellHelp() throws Exception {
		// The two words of the name are stored as one, MyServer.
		play("join Steve 0 0", "Steve /pa-set-register-servername My Server");
		assertEquals("MyServer", saved().get("servername"));
		List<String> help = play("Steve /spellhelp");
		assertEquals("Steve gets message: ==========MyServer==========", help.get(0));
		assertEquals("Steve gets message: P.A v1.2", help.get(help.size() - 1));
	}

	@Test
	public void switchesStoreOnlyTrueOrFalse() throws Exception {
		play("join Steve 0 0");
		// Each pair is a command and the config key it writes.
		String[][] switches = { { "pa-show-permission-message", "showpermissionmessage" }, { "pa-need-arrow", "needarrow" },
				{ "pa-play-sound", "sounds" } };
		for (String[] command : switches) {
			List<String> out = play("Steve /" + command[0] + " false", "Steve /" + command[0] + " maybe", "Steve /" + command[0]);
			// A false is saved as a string, and maybe leaves the value unchanged.
			assertEquals("false", saved().get(command[1]));
			// A bad word is reported, and a call with no word gets the command's own usage. No
			// bare line appears, so each call was accepted.
			assertTrue(out.contains("Steve gets message: true/false not maybe"));
			assertFalse(out.contains("Steve gets message: /" + command[0]));
			assertEquals("Steve gets message: /" + command[0] + " true/false", out.get(out.size() - 1));
			// Uppercase TRUE is accepted and saved in lower case.
			play("Steve /" + command[0] + " TRUE");
			assertEquals("true", saved().get(command[1]));
		}
	}

	@Test
	public void helpIsForSetHoldersAndConfigShowsTheCurrentValues() throws Exception {
		play("join Steve 0 0", "join Alex 0 3", "Alex deop", "Steve /pa-need-arrow false");
		List<String> help = play("Steve /pa-help");
		// An op gets the permission list: pa.set and one for each power.
		assertTrue(help.contains("Steve gets message: Permission: pa.set, pa.bowleap, pa.bowfire, "
				+ "pa.swordearthquake, pa.swordprojectile, pa.axethrow, pa.axeminions"));
		assertFalse(help.contains("Steve gets message: /pa-help"));
		// Without op, help is refused and its handler returns false.
		assertEquals(Arrays.asList("Alex gets message: You do not have permission to use this power!", "Alex gets message: /pa-help"),
				play("Alex /pa-help"));
		// Config needs no op and shows current values, including Steve's earlier switch.
		List<String> config = play("Alex /pa-config");
		assertTrue(config.contains("Alex gets message: WAIT-MESSAGE: You must wait before using this power again!"));
		assertTrue(config.contains("Alex gets message: NEEDARROW-TRUE/FALSE: false"));
		assertFalse(config.contains("Alex gets message: /pa-config"));
	}

	@Test
	public void weaponAndArmourClicksPlaySoundsUntilSwitchedOff() throws Exception {
		play("join Steve 0 0");
		// Each weapon or armour click plays its own sound, one line per click.
		assertEquals(Collections.singletonList("Steve hears DIG_STONE"), play("Steve hold STONE_SWORD", "Steve left"));
		assertEquals(Collections.singletonList("Steve hears ITEM_BREAK"), play("Steve hold DIAMOND_SWORD", "Steve right"));
		assertEquals(Collections.singletonList("Steve hears HORSE_ARMOR"), play("Steve hold GOLD_BOOTS", "Steve right-block"));
		// A bow with no arrows plays nothing; with one arrow it plays the chest sound.
		assertEquals(Collections.emptyList(), play("Steve hold BOW", "Steve right"));
		assertEquals(Collections.singletonList("Steve hears CHEST_OPEN"), play("Steve give ARROW 1", "Steve right"));
		play("Steve /pa-play-sound false");
		// Once sounds are switched off, no click prints anything.
		assertEquals(Collections.emptyList(), play("Steve hold IRON_SWORD", "Steve right", "Steve left"));
	}
}
