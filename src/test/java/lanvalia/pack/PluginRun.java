package lanvalia.pack;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

/** Starts the stand-in server on a new folder, which loads PvP from plugin.yml, and plays lines to it. */
public abstract class PluginRun {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	protected Server server;

	@Before
	public void start() throws Exception {
		// A new server per test on the temporary folder, so saved config never carries over
		// between tests.
		server = new Server(new PrintStream(output, true, "UTF-8"));
		server.load(folder.getRoot());
	}

	/** Plays the lines as the start does, and returns the lines printed. */
	protected List<String> play(String... lines) throws IOException {
		// Only the lines printed by this call are returned.
		output.reset();
		server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		String printed = output.toString("UTF-8");
		// Splitting an empty string gives one empty line, hence the check; the list is fixed in
		// size.
		return printed.isEmpty() ? new ArrayList<String>() : Arrays.asList(printed.split("\n"));
	}

	protected Player player(String name) {
		return server.getPlayer(name);
	}

	/** The entities of that type in the world, removed ones included. */
	protected <T extends Entity> List<T> all(Class<T> type) {
		// Spawn order is kept, so indexes stay stable across calls.
		List<T> found = new ArrayList<T>();
		for (Entity entity : server.getWorld().getEntities()) {
			if (type.isInstance(entity)) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	protected static Map<String, Object> yaml(File file) throws IOException {
		try (InputStream in = new FileInputStream(file)) {
			return new Yaml().load(in);
		}
	}

	protected Map<String, Object> saved() throws IOException {
		// The file the plug-in saves, read back as a plain map.
		return yaml(new File(folder.getRoot(), "plugins/PvPAddition/config.yml"));
	}
}
