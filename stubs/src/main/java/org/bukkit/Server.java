// Part of the stand-in for the Spigot 1.8.8 server and its API (stubs/): written from what PvP calls.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * The host: loads each plug-in whose plugin.yml is on the class path, then plays the actions that
 * standard input gives, one a line (see the README).
 */
public class Server {

	private final World world = new World(this);
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, JavaPlugin> commands = new HashMap<String, JavaPlugin>();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final PrintStream out;

	public Server(PrintStream out) {
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Server server = new Server(System.out);
		server.load(new File("."));
		server.run(new BufferedReader(new InputStreamReader(System.in)));
	}

	/** Creates each plug-in, with its data folder under plugins/ in the given folder, and enables it. */
	public void load(File folder) throws Exception {
		Enumeration<URL> descriptions = getClass().getClassLoader().getResources("plugin.yml");
		while (descriptions.hasMoreElements()) {
			URL description = descriptions.nextElement();
			Map<String, Object> yml;
			try (InputStream in = description.openStream()) {
				yml = new Yaml().load(in);
			}
			String name = (String) yml.get("name");
			JavaPlugin plugin = Class.forName((String) yml.get("main")).asSubclass(JavaPlugin.class)
					.getDeclaredConstructor().newInstance();
			plugin.init(name, this, new File(folder, "plugins/" + name), description);
			if (yml.get("commands") != null) {
				for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) {
					commands.put(command.toString().toLowerCase(Locale.ROOT), plugin);
				}
			}
			plugin.onEnable();
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public World getWorld() {
		return world;
	}

	/**
	 * This stub only finds an exact, case-sensitive name among joined players. Bukkit's getPlayer
	 * also matches the start of an online player's name, ignoring case.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void print(String line) {
		out.println(line);
	}

	public void tick() {
		scheduler.tick();
		world.tick();
	}

	public void run(BufferedReader in) throws IOException {
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				if (!line.trim().isEmpty() && !perform(line.trim().split(" +"))) {
					print("cannot read: " + line);
				}
			} catch (IllegalArgumentException | IndexOutOfBoundsException | ClassCastException e) {
				print("cannot read: " + line);
			}
		}
	}

	private boolean perform(String[] words) {
		switch (words[0]) {
		case "join":
			players.put(words[1], world.add(new Player(words[1]), at(words[2], words[3])));
			return true;
		case "spawn":
			try {
				world.spawn(at(words[2], words[3]), Class.forName("org.bukkit.entity." + words[1]).asSubclass(LivingEntity.class));
			} catch (ClassNotFoundException e) {
				return false;
			}
			return true;
		case "wait":
			for (int i = Integer.parseInt(words[1]); i > 0; i--) {
				tick();
			}
			return true;
		case "status":
			for (Entity entity : world.getEntities()) {
				print(entity.getClass().getSimpleName() + " " + entity.getName() + " at " + entity.getLocation()
						+ (entity instanceof LivingEntity ? String.format(Locale.ROOT, " health %.2f", ((LivingEntity) entity).getHealth()) : "")
						+ (entity.isDead() ? " dead" : " alive"));
			}
			return true;
		}
		Player player = players.get(words[0]);
		if (player == null) {
			return false;
		}
		if (words[1].startsWith("/")) {
			String[] args = Arrays.copyOfRange(words, 2, words.length);
			String name = words[1].substring(1);
			JavaPlugin plugin = commands.get(name.toLowerCase(Locale.ROOT));
			if (plugin == null) {
				return false;
			}
			// As on a real server, a command whose handler returns false is answered with its usage.
			if (!plugin.onCommand(player, new Command(name), name, args)) {
				// This stub always sends the slash and the name. Bukkit sends that only when
				// plugin.yml gives the command no usage text, and otherwise sends that text.
				player.sendMessage("/" + name);
			}
			return true;
		}
		switch (words[1]) {
		case "hold":
			player.getInventory().setItemInHand(new ItemStack(Material.valueOf(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1));
			return true;
		case "give":
			player.getInventory().addItem(new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])));
			return true;
		case "enchant":
			player.getItemInHand().addEnchantment(Enchantment.valueOf(words[2]));
			return true;
		case "look":
			player.teleport(player.getLocation().look(Float.parseFloat(words[2]), Float.parseFloat(words[3])));
			return true;
		case "sneak":
		case "unsneak":
			player.setSneaking(words[1].equals("sneak"));
			return true;
		case "deop":
			player.setOp(false);
			return true;
		case "left":
			return click(player, Action.LEFT_CLICK_AIR);
		case "left-block":
			return click(player, Action.LEFT_CLICK_BLOCK);
		case "right":
			return click(player, Action.RIGHT_CLICK_AIR);
		case "right-block":
			return click(player, Action.RIGHT_CLICK_BLOCK);
		}
		return false;
	}

	private Location at(String x, String z) {
		return new Location(world, Double.parseDouble(x), 0, Double.parseDouble(z), 0, 0);
	}

	/** A click, the tasks it starts at once, then one tick. */
	private boolean click(Player player, Action action) {
		pluginManager.callEvent(new PlayerInteractEvent(player, action));
		scheduler.runDueTasks();
		tick();
		return true;
	}
}
