/*
 * Adds click-combo weapon abilities, click sounds for weapons and armour, and commands that edit
 * the plugin's config. One interact handler moves each click through per-weapon state machines.
 * These are kept as lists of player names: a click adds a name to a step list, the next click
 * looks for it, and a delayed task drops it after 60 ticks (3 seconds), so unfinished combos
 * expire. Finished combos fire arrow volleys, wither skulls or a thrown axe, or trigger a leap or
 * summoned zombies, and cooldown lists block repeats until a scheduled task clears them. The
 * fall-damage, damage and projectile-hit handlers read lists that the interact handler fills, and
 * on/off switches are stored as the strings "true" and "false".
 */
package lanvalia.pack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.entity.WitherSkull;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Acts as the plugin and as its own listener, so event handlers, scheduled tasks and commands all
 * share the per-player lists below. The lists live only in memory and are keyed by player name, so
 * they start empty on each enable. ArrayList.remove(Object) drops only the first copy of a name,
 * while contains sees any copy.
 */
public class PvP extends JavaPlugin implements Listener {

	protected static final Entity header = null;
	ArrayList<String> defense = new ArrayList<String>();
	/**
	 * Step lists of the bow leap combo: bow1 holds players whose first left click with a bow
	 * counted, and bow2 those who then right-clicked. Each entry expires 60 ticks after it is
	 * added.
	 */
	ArrayList<String> bow1 = new ArrayList<String>();
	ArrayList<String> bow2 = new ArrayList<String>();
	/**
	 * Leap cooldown: a name stays here for 170 ticks after a leap, and a leap attempt during that
	 * time only shows the wait message.
	 */
	ArrayList<String> bowwait = new ArrayList<String>();
	/**
	 * Volley cooldown: a name stays here for 160 ticks after a sneaking left click starts a
	 * seven-arrow volley.
	 */
	ArrayList<String> bowshiftwait = new ArrayList<String>();
	/**
	 * Earthquake steps: sword1 is set by a right click with any sword, and sword2 by the left
	 * click that follows it. Each entry expires 60 ticks after it is set.
	 */
	ArrayList<String> sword1 = new ArrayList<String>();
	ArrayList<String> sword2 = new ArrayList<String>();
	/**
	 * Earthquake cooldown of 300 ticks. The earthquake adds one copy per entity it hits and
	 * schedules one matching removal for each copy, so all copies clear together.
	 */
	ArrayList<String> swordwait = new ArrayList<String>();
	/**
	 * Marks an armed sword projectile: a sneaking left click on a block adds the name, and the
	 * next non-sneaking left click in the air fires a wither skull.
	 */
	ArrayList<String> block1 = new ArrayList<String>();
	/**
	 * Set by the earthquake for 240 ticks. While it is present, the next sword left click in the
	 * air clears it and any armed projectile instead of firing one.
	 */
	ArrayList<String> blockoff = new ArrayList<String>();
	ArrayList<String> blockAR = new ArrayList<String>();
	/**
	 * Sword projectile cooldown of 200 ticks after a skull is fired.
	 */
	ArrayList<String> blockWAIT = new ArrayList<String>();
	/**
	 * Axe combo steps: axe1 follows the first right click and axe2 the second. axe3 arms the throw
	 * on the third right click, and axe3f arms the minions on a left click after two right clicks.
	 */
	ArrayList<String> axe1 = new ArrayList<String>();
	ArrayList<String> axe2 = new ArrayList<String>();
	ArrayList<String> axe3 = new ArrayList<String>();
	ArrayList<String> axe3f = new ArrayList<String>();
	/**
	 * One-tick guard that is set whenever an axe step advances. The step checks further down
	 * require it to be absent, so a single click cannot move the combo forward more than one step
	 * in the same handler call.
	 */
	ArrayList<String> axepart = new ArrayList<String>();
	/**
	 * Minion cooldown of 400 ticks. axewait2 is the throw cooldown of 250 ticks, started when the
	 * throw is armed.
	 */
	ArrayList<String> axewait = new ArrayList<String>();
	ArrayList<String> axewait2 = new ArrayList<String>();
	/**
	 * A name in this list blocks both the bow leap and the earthquake.
	 */
	ArrayList<String> axeBLOCK = new ArrayList<String>();
	ArrayList<UUID> axelist = new ArrayList<UUID>();

	ArrayList<String> itemsound = new ArrayList<String>();
	/**
	 * Names whose next fall damage is cancelled. A name in fall also produces a landing shockwave,
	 * and a name in fall2 only cancels the damage.
	 */
	ArrayList<String> fall = new ArrayList<String>();
	ArrayList<String> fall2 = new ArrayList<String>();
	/**
	 * UUIDs of wither skulls fired by the sword projectile. Only skulls in this list cause the
	 * extra blast in nadeEvent.
	 */
	ArrayList<UUID> witherlist = new ArrayList<UUID>();
	/**
	 * Entries are the shooter's name followed directly by the skull's UUID string, one per fired
	 * skull. The blast damage skips these players.
	 */
	ArrayList<String> blacklist = new ArrayList<String>();
	ArrayList<String> bowfire = new ArrayList<String>();
	/**
	 * Added and removed alongside the sword steps; none of the handlers here reads it.
	 */
	ArrayList<String> blokada = new ArrayList<String>();
	ArrayList<String> blokada2 = new ArrayList<String>();

	public void onEnable() {
		// Turns on copying of default values, so the saveConfig calls below also write any default
		// keys that the file on disk lacks.
		getConfig().options().copyDefaults(true);
		if (getConfig().getString("firsttimeplugin").equalsIgnoreCase("true")) {
			getLogger().info("===============================================");
			getLogger().info("==THANK YOU FOR DOWNLOADING PvPAddition PLUGIN!==");
			getLogger().info("Configuration.yml is generated in Plugin/PvPAddition folder");
			getLogger().info("It's important to edit Configuration.yml messages!");
			getLogger().info("Use commands /pa-set to edit Configuration.yml!");
			getLogger().info("This message will never be again displayed thank you!");
			getLogger().info("===============================================");
			getConfig().set("firsttimeplugin", "false");
			saveConfig();
		}
		// Saves on every enable, not only the first, so that newly copied defaults reach the file.
		saveConfig();
		getLogger().info("Visit my Spigot profile for new update: http://plugins.example/members/author/");
		// Without this registration no handler below would run; commands reach onCommand through
		// JavaPlugin regardless.
		getServer().getPluginManager().registerEvents(this, this);
	}

	/**
	 * Turns the fall damage that follows a bow leap into a landing blast. The leap adds the name
	 * to fall, and this handler removes it, so one leap covers exactly one landing. A name in
	 * fall2 cancels the damage with no blast.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onFallDamage(EntityDamageEvent event) {
		// Only fall damage taken by players is considered; every other cause or entity passes
		// through untouched.
		if ((event.getEntity() instanceof Player) && (event.getCause() == EntityDamageEvent.DamageCause.FALL)) {
			Player player = (Player) event.getEntity();
			if (this.fall.contains(player.getName())) {
				event.setCancelled(true);
				this.fall.remove(player.getName());
				player.playSound(player.getEyeLocation(), Sound.EXPLODE, 2.0F, 10.0F);
				// getNearbyEntities takes half-sizes and leaves out the player itself. The cloud
				// effect is therefore sent to each player within 30 blocks on each axis and then,
				// in the next statement, to the landing player.
				for (Entity en : player.getNearbyEntities(30.0D, 30.0D, 30.0D)) {
					if ((en instanceof Player)) {
						Player pl = (Player) en;
						pl.spigot().playEffect(player.getLocation(), Effect.CLOUD, 1, 1, 1.0F, 0.0F, 1.0F, 0.0F, 100, 10);
					}
				}
				player.spigot().playEffect(player.getLocation(), Effect.CLOUD, 1, 1, 1.0F, 0.0F, 1.0F, 0.0F, 100, 10);
				// Knockback vector: the landing player's facing direction with its Y part replaced
				// by 0.8. Every hit entity is pushed the same way the player faces, not away from
				// the player. For example, looking level along +x gives (1, 0.8, 0) for all of
				// them.
				for (Entity en : player.getNearbyEntities(3.0D, 3.0D, 3.0D)) {
					if ((en instanceof Animals)) {
						en.setVelocity(player.getLocation().getDirection().multiply(1).setY(0.8D));
						if ((en instanceof Animals)) {
							Animals anim = (Animals) en;
							anim.damage(2.5D);
						}
					}
				}
				// Second pass over the 3-block box: players take 2.5 damage (1.25 hearts),
				// knockback and the explosion sound, dropped items are only pushed, and monsters
				// and animals are damaged and pushed.
				for (Entity en : player.getNearbyEntities(3.0D, 3.0D, 3.0D)) {
					if ((en instanceof Player)) {
						Player pl = (Player) en;
						pl.setVelocity(player.getLocation().getDirection().multiply(1).setY(0.8D));
						pl.damage(2.5D);
						pl.playSound(player.getEyeLocation(), Sound.EXPLODE, 2.0F, 10.0F);
						
					} 
					if ((en instanceof Item)) {
						en.setVelocity(player.getLocation().getDirection().multiply(1).setY(0.8D));
					} 
					if ((en instanceof Monster)) {
						Monster monster = (Monster) en;
						monster.damage(2.5D);
						monster.setVelocity(player.getLocation().getDirection().multiply(1).setY(0.8D));
					} 
					if ((en instanceof Animals)) {
						Animals animal = (Animals) en;
						animal.damage(2.5D);
						animal.setVelocity(player.getLocation().getDirection().multiply(1).setY(0.8D));
					}
				}
			}
			// Checked independently of fall, so a name in both lists is handled by both branches
			// in the same call.
			if (this.fall2.contains(player.getName())) {
				event.setCancelled(true);
				this.fall2.remove(player.getName());
			}
		}
	}


	


	/**
	 * Handles players being hit by an entity; only the summoned minion zombies are acted on here.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
		// The check below matches the victim's own name inside the zombie's name, so it needs a
		// player victim.
		if (!(event.getEntity() instanceof Player)) {
			return;
		}
		Player p = (Player) event.getEntity();
		Entity damager = event.getDamager();
		// A player's own minions never hurt them and switch to another nearby player
		if (((damager instanceof Zombie))
				&& (damager.getCustomName() != null)
				&& (ChatColor.stripColor(damager.getCustomName()).contains(p.getName()
						+ "'s Minion"))) {
			event.setCancelled(true);
			// The target is set for each nearby player in turn, so the last player returned within
			// 5 blocks ends up as the target. With no player nearby the zombie keeps its current
			// target, but this hit stays cancelled anyway.
			for (Entity en : p.getNearbyEntities(5.0D, 5.0D, 5.0D)) {
				if ((en instanceof Player)) {
					Player pl = (Player) en;
					((Zombie) damager).setTarget(pl);
				}
			}
		}
	}

	

	


	/**
	 * Runs each click through fixed sections in order: sounds, bow volley, bow leap steps, sword
	 * right-click step, earthquake, sword projectile arming and firing, then the axe steps, throw
	 * and minions. Later sections read lists that earlier sections of the same call may just have
	 * changed. That lets one click both finish a step and trigger the ability, as with the third
	 * axe right click or the sneaking sword left click. The early returns below end every later
	 * section for that click.
	 */
	@EventHandler
	public void onPlayerInteractBlock(PlayerInteractEvent event) {
		final Player player = event.getPlayer();
		// Taken once per click; the delayed volley tasks use it for sounds and flames, so those
		// stay at the spot where the click happened.
		final Location loc = player.getLocation();

		// The sound block is independent of the combos below; any value other than "true" (in any
		// case) skips every click sound.
		if (getConfig().getString("sounds").equalsIgnoreCase("true")) {

			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.DIAMOND_SWORD)) {
				player.playSound(loc, Sound.ITEM_BREAK, 1.0F, 2.0F);
			}
			// A diamond sword left click stays silent while the player has an armed projectile
			// (block1) or a pending earthquake step (sword1).
			if (((event.getAction() == Action.LEFT_CLICK_AIR) || (event.getAction() == Action.LEFT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.DIAMOND_SWORD) && (!block1.contains(player.getName())) && (!sword1.contains(player.getName())) ) {
				player.playSound(loc, Sound.BLAZE_HIT, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.LEFT_CLICK_AIR) || (event.getAction() == Action.LEFT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.IRON_SWORD)) {
				player.playSound(loc, Sound.BLAZE_HIT, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.IRON_SWORD)) {
				player.playSound(loc, Sound.ITEM_BREAK, 1.0F, 2.0F);
			}
			if (((event.getAction() == Action.LEFT_CLICK_AIR) || (event.getAction() == Action.LEFT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.WOOD_SWORD)) {
				player.playSound(loc, Sound.DIG_WOOD, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.WOOD_SWORD)) {
				player.playSound(loc, Sound.STEP_WOOD, 1.0F, 2.0F);
			}
			if (((event.getAction() == Action.LEFT_CLICK_AIR) || (event.getAction() == Action.LEFT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.STONE_SWORD)) {
				player.playSound(loc, Sound.DIG_STONE, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.STONE_SWORD)) {
				player.playSound(loc, Sound.STEP_STONE, 1.0F, 2.0F);
			}
			// Only non-sneaking left clicks make this sound, because a sneaking left click with a
			// bow starts the volley instead.
			if (((event.getAction() == Action.LEFT_CLICK_AIR) || (event.getAction() == Action.LEFT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.BOW) && (!player.isSneaking())) {
				player.playSound(loc, Sound.STEP_WOOD, 1.0F, 2.0F);
			}
			// The draw sound needs at least one arrow anywhere in the inventory.
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.BOW)
					&& (player.getInventory().contains(Material.ARROW, 1))) {
				player.playSound(loc, Sound.CHEST_OPEN, 1.0F, 2.0F);
			}
			if (((event.getAction() == Action.LEFT_CLICK_AIR) || (event.getAction() == Action.LEFT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.GOLD_SWORD)) {
				player.playSound(loc, Sound.BLAZE_HIT, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.GOLD_SWORD)) {
				player.playSound(loc, Sound.ITEM_BREAK, 1.0F, 2.0F);
			}
			// Right clicking with any helmet, chestplate, leggings or boots of iron, diamond,
			// leather, gold or chainmail plays the same armour sound; the checks below repeat this
			// for each piece.
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.IRON_HELMET)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.IRON_CHESTPLATE)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.IRON_LEGGINGS)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.IRON_BOOTS)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.DIAMOND_HELMET)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.DIAMOND_CHESTPLATE)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.DIAMOND_LEGGINGS)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.DIAMOND_BOOTS)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.LEATHER_HELMET)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.LEATHER_CHESTPLATE)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.LEATHER_LEGGINGS)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.LEATHER_BOOTS)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.GOLD_HELMET)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.GOLD_CHESTPLATE)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.GOLD_LEGGINGS)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.GOLD_BOOTS)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.CHAINMAIL_HELMET)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.CHAINMAIL_CHESTPLATE)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.CHAINMAIL_LEGGINGS)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
			if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
					&& (player.getItemInHand().getType() == Material.CHAINMAIL_BOOTS)) {
				player.playSound(loc, Sound.HORSE_ARMOR, 1.0F, 1.0F);
			}
		}
		// Bow volley: a sneaking left click with a bow fires seven arrows two ticks apart.
		if (((event.getAction() == Action.LEFT_CLICK_AIR) || (event.getAction() == Action.LEFT_CLICK_BLOCK))
				&& (player.getItemInHand().getType() == Material.BOW) && (player.isSneaking())) {
			// A pending first leap step takes priority; the return also skips the leap reset below
			// for this click.
			if (this.bow1.contains(player.getName())) {
				return;
			}
			if (player.hasPermission("pa.bowfire")) {
				// The held bow is copied now, and each shot checks the Flame enchantment on this
				// copy. Changing the held item mid-volley therefore does not change whether the
				// arrows burn.
				final ItemStack bow = new ItemStack(player.getItemInHand());
				if (getConfig().getString("needarrow").equalsIgnoreCase("true")) {
					// Seven arrows are needed, one per shot. The count is checked before the
					// cooldown, and arrows are taken only after the cooldown check passes.
					if (player.getInventory().contains(Material.ARROW, 7)) {
						if (this.bowshiftwait.contains(player.getName())) {
							player.sendMessage(ChatColor.RED
									+ getConfig().getString("waitmessage"));
							player.playSound(loc, Sound.ANVIL_LAND, 1.0F, 2.0F);
						} else {
							player.getInventory().removeItem(new ItemStack(Material.ARROW, 7));
							// The cooldown starts before the shots are scheduled; only the task at
							// tick 160 removes it.
							this.bowshiftwait.add(player.getName());
							// Shots run at ticks 0, 2, 4, 6, 8, 10 and 12. Each task reads the
							// player's look direction when it runs, so the volley follows the aim,
							// and each arrow is set to 2.5 times the unit direction.
							this.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new Runnable() {
								public void run() {
									// With Flame on the bow, the launched arrow burns for 200 fire
									// ticks (10 seconds).
									if (bow.containsEnchantment(Enchantment.ARROW_FIRE)) {
										Arrow ar = player.launchProjectile(Arrow.class);
										ar.setFireTicks(200);
										ar.setVelocity(player.getLocation().getDirection()
												.multiply(2.5D));
										player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
										player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
										for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
											if ((en instanceof Player)) {
												Player pl = (Player) en;
												pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F,
														1.0F, 1.0F, 0.0F, 30, 10);
											}
										}
									} else {
										Arrow ar = player.launchProjectile(Arrow.class);
										ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
										player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
										player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
										for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
											if ((en instanceof Player)) {
												Player pl = (Player) en;
												pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
											}
										}
									}
								}
							}, 0L);
							this.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new Runnable() {
								public void run() {
									if (bow.containsEnchantment(Enchantment.ARROW_FIRE)) {
										Arrow ar = player.launchProjectile(Arrow.class);
										ar.setFireTicks(200);
										ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
										player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
										player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
										for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
											if ((en instanceof Player)) {
												Player pl = (Player) en;
												pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
											}
										}
									} else {
										Arrow ar = player.launchProjectile(Arrow.class);
										ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
										player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
										player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
										for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
											if ((en instanceof Player)) {
												Player pl = (Player) en;
												pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
												pl.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
											}
										}
									}
								}
							}, 2L);
							this.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new Runnable() {
								public void run() {
									if (bow.containsEnchantment(Enchantment.ARROW_FIRE)) {
										Arrow ar = player.launchProjectile(Arrow.class);
										ar.setFireTicks(200);
										ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
										player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
										player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
										for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
											if ((en instanceof Player)) {
												Player pl = (Player) en;
												pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
											}
										}
									} else {
										Arrow ar = player.launchProjectile(Arrow.class);
										ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
										player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
										player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
										for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
											if ((en instanceof Player)) {
												Player pl = (Player) en;
												pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
												pl.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
											}
										}
									}
								}
							}, 4L);
							this.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new Runnable() {
								public void run() {
									if (bow.containsEnchantment(Enchantment.ARROW_FIRE)) {
										Arrow ar = player.launchProjectile(Arrow.class);
										ar.setFireTicks(200);
										ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
										player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
										player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
										for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
											if ((en instanceof Player)) {
												Player pl = (Player) en;
												pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
											}
										}
									} else {
										Arrow ar = player.launchProjectile(Arrow.class);
										ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
										player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
										player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
										for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
											if ((en instanceof Player)) {
												Player pl = (Player) en;
												pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
												pl.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
											}
										}
									}
								}
							}, 6L);
							this.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new Runnable() {
								public void run() {
									if (bow.containsEnchantment(Enchantment.ARROW_FIRE)) {
										Arrow ar = player.launchProjectile(Arrow.class);
										ar.setFireTicks(200);
										ar.setVelocity(player.getLocation()
												.getDirection().multiply(2.5D));
										player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
										player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
										for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
											if ((en instanceof Player)) {
												Player pl = (Player) en;
												pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
											}
										}
									} else {
										Arrow ar = player.launchProjectile(Arrow.class);
										ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
										player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
										player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
										for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
											if ((en instanceof Player)) {
												Player pl = (Player) en;
												pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
												pl.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
											}
										}
									}
								}
							}, 8L);
							this.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new Runnable() {
								public void run() {
									if (bow.containsEnchantment(Enchantment.ARROW_FIRE)) {
										Arrow ar = player.launchProjectile(Arrow.class);
										ar.setFireTicks(200);
										ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
										player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
										player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
										for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
											if ((en instanceof Player)) {
												Player pl = (Player) en;
												pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
											}
										}
									} else {
										Arrow ar = player.launchProjectile(Arrow.class);
										ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
										player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
										player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
										for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
											if ((en instanceof Player)) {
												Player pl = (Player) en;
												pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
												pl.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
											}
										}
									}
								}
							}, 10L);
							this.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new Runnable() {
								public void run() {
									if (bow.containsEnchantment(Enchantment.ARROW_FIRE)) {
										Arrow ar = player.launchProjectile(Arrow.class);
										ar.setFireTicks(200);
										ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
										player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
										player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
										for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
											if ((en instanceof Player)) {
												Player pl = (Player) en;
												pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
											}
										}
									} else {
										Arrow ar = player.launchProjectile(Arrow.class);
										ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
										player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
										player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
										for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
											if ((en instanceof Player)) {
												Player pl = (Player) en;
												pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
												pl.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
											}
										}
									}
								}
							}, 12L);
							// Ends the cooldown 160 ticks (8 seconds) after the click, which is
							// 148 ticks after the last shot.
							this.getServer().getScheduler()
							.scheduleSyncDelayedTask(this, new Runnable() {
								public void run() {
									PvP.this.bowshiftwait.remove(player.getName());
								}
							}, 160L);
						}
					} else {
						// With fewer than seven arrows, nothing is removed and no cooldown starts.
						player.sendMessage(ChatColor.RED
								+ getConfig().getString("needarrowmessage"));
						player.playSound(loc, Sound.ANVIL_LAND, 1.0F, 2.0F);
					}
				} else if (this.bowshiftwait.contains(player.getName())) {
					player.sendMessage(ChatColor.RED + getConfig().getString("waitmessage"));
					player.playSound(loc, Sound.ANVIL_LAND, 1.0F, 2.0F);
				} else {
					this.bowshiftwait.add(player.getName());
					// Same seven-shot schedule at ticks 0 to 12 as the arrow-consuming branch,
					// with the same Flame check on the copied bow.
					this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						public void run() {
							if (bow.containsEnchantment(Enchantment.ARROW_FIRE)) {
								Arrow ar = player.launchProjectile(Arrow.class);
								ar.setFireTicks(200);
								ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
								player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
								player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
								for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
									if ((en instanceof Player)) {
										Player pl = (Player) en;
										pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
									}
								}
							} else {
								Arrow ar = player.launchProjectile(Arrow.class);
								ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
								player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
								player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
								for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
									if ((en instanceof Player)) {
										Player pl = (Player) en;
										pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
										pl.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
									}
								}
							}
						}
					}, 0L);
					this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						public void run() {
							if (bow.containsEnchantment(Enchantment.ARROW_FIRE)) {
								Arrow ar = player.launchProjectile(Arrow.class);
								ar.setFireTicks(200);
								ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
								player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
								player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
								for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
									if ((en instanceof Player)) {
										Player pl = (Player) en;
										pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
									}
								}
							} else {
								Arrow ar = player.launchProjectile(Arrow.class);
								ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
								player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
								player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
								for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
									if ((en instanceof Player)) {
										Player pl = (Player) en;
										pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
										pl.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
									}
								}
							}
						}
					}, 2L);
					this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						public void run() {
							if (bow.containsEnchantment(Enchantment.ARROW_FIRE)) {
								Arrow ar = player.launchProjectile(Arrow.class);
								ar.setFireTicks(200);
								ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
								player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
								player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
								for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
									if ((en instanceof Player)) {
										Player pl = (Player) en;
										pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
									}
								}
							} else {
								Arrow ar = player.launchProjectile(Arrow.class);
								ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
								player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
								player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
								for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
									if ((en instanceof Player)) {
										Player pl = (Player) en;
										pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
										pl.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
									}
								}
							}
						}
					}, 4L);
					this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						public void run() {
							if (bow.containsEnchantment(Enchantment.ARROW_FIRE)) {
								Arrow ar = player.launchProjectile(Arrow.class);
								ar.setFireTicks(200);
								ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
								player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
								player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
								for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
									if ((en instanceof Player)) {
										Player pl = (Player) en;
										pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
									}
								}
							} else {
								Arrow ar = player.launchProjectile(Arrow.class);
								ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
								player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
								player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
								for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
									if ((en instanceof Player)) {
										Player pl = (Player) en;
										pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
										pl.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
									}
								}
							}
						}
					}, 6L);
					this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						public void run() {
							if (bow.containsEnchantment(Enchantment.ARROW_FIRE)) {
								Arrow ar = player.launchProjectile(Arrow.class);
								ar.setFireTicks(200);
								ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
								player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
								player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
								for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
									if ((en instanceof Player)) {
										Player pl = (Player) en;
										pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
									}
								}
							} else {
								Arrow ar = player.launchProjectile(Arrow.class);
								ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
								player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
								player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
								for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
									if ((en instanceof Player)) {
										Player pl = (Player) en;
										pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
										pl.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
									}
								}
							}
						}
					}, 8L);
					this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						public void run() {
							if (bow.containsEnchantment(Enchantment.ARROW_FIRE)) {
								Arrow ar = player.launchProjectile(Arrow.class);
								ar.setFireTicks(200);
								ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
								player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
								player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
								for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
									if ((en instanceof Player)) {
										Player pl = (Player) en;
										pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
									}
								}
							} else {
								Arrow ar = player.launchProjectile(Arrow.class);
								ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
								player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
								player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
								for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
									if ((en instanceof Player)) {
										Player pl = (Player) en;
										pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
										pl.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
									}
								}
							}
						}
					}, 10L);
					this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						public void run() {
							if (bow.containsEnchantment(Enchantment.ARROW_FIRE)) {
								Arrow ar = player.launchProjectile(Arrow.class);
								ar.setFireTicks(200);
								ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
								player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
								player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
								for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
									if ((en instanceof Player)) {
										Player pl = (Player) en;
										pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
									}
								}
							} else {
								Arrow ar = player.launchProjectile(Arrow.class);
								ar.setVelocity(player.getLocation().getDirection().multiply(2.5D));
								player.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
								player.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
								for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
									if ((en instanceof Player)) {
										Player pl = (Player) en;
										pl.spigot().playEffect(loc, Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 10);
										pl.playSound(loc, Sound.SHOOT_ARROW, 1.0F, 1.0F);
									}
								}
							}
						}
					}, 12L);
					// Same 160-tick cooldown release as in the arrow-consuming branch.
					this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						public void run() {
							PvP.this.bowshiftwait.remove(player.getName());
						}
					}, 160L);
				}
			} else {
				// With the message switched off, the return ends the whole handler for this click,
				// so the later sections do not run.
				if (!getConfig().getString("showpermissionmessage").equalsIgnoreCase("true")) {
					return;
				}
				player.sendMessage(ChatColor.RED + getConfig().getString("permissionmessage"));
			}
		}
		// Leap combo steps, in one if/else chain. Trace: the first left click adds bow1 through
		// the third branch; the right click is handled below and moves the name to bow2; the next
		// left click matches no branch here and reaches the leap. A second left click while in
		// bow1, or a second right click while in bow2, clears both lists.
		if ((((event.getAction() == Action.LEFT_CLICK_AIR) || (event.getAction() == Action.LEFT_CLICK_BLOCK))
				&& (player.getItemInHand().getType() == Material.BOW) && (this.bow1.contains(player.getName())))) {

			this.bow1.remove(player.getName());
			this.bow2.remove(player.getName());
		} else if ((((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
				&& (player.getItemInHand().getType() == Material.BOW) && (this.bow2.contains(player.getName())))) {

			this.bow1.remove(player.getName());
			this.bow2.remove(player.getName());
		} else if (((event.getAction() == Action.LEFT_CLICK_AIR) || (event.getAction() == Action.LEFT_CLICK_BLOCK))
				&& (player.getItemInHand().getType() == Material.BOW) && (!this.bow2.contains(player.getName()))
				&& (!player.isSneaking())) {

				// Only a non-sneaking left click starts the combo; the step lapses after 60 ticks
				// unless the right click comes first.
				this.bow1.add(player.getName());
			this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				public void run() {
					if (PvP.this.bow1.contains(player.getName())) {
						PvP.this.bow1.remove(player.getName());
					}
				}
			}, 60L);
		}
		// A right click while bow2 is set was already reset by the chain above, so only a right
		// click that follows bow1 reaches this point.
		if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
				&& (player.getItemInHand().getType() == Material.BOW) && (this.bow1.contains(player.getName()))) {

				this.bow2.add(player.getName());
				this.bow1.remove(player.getName());
			this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				public void run() {
					if (PvP.this.bow2.contains(player.getName())) {
						PvP.this.bow2.remove(player.getName());
					}
				}
			}, 60L);
		}
		// Third leap step: a left click with the bow while bow2 is set.
		if (((event.getAction() == Action.LEFT_CLICK_AIR) || (event.getAction() == Action.LEFT_CLICK_BLOCK))
				&& (player.getItemInHand().getType() == Material.BOW) && (!this.axeBLOCK.contains(player.getName()))
				&& (this.bow2.contains(player.getName()))) {
			if (player.hasPermission("pa.bowleap")) {
				if (!this.bowwait.contains(player.getName())) {
					this.bow2.remove(player.getName());
					// Launch vector: the facing direction with Y replaced by 2.0. For example,
					// looking level along +z gives (0, 2.0, 1).
					player.setVelocity(player.getLocation().getDirection().multiply(1).setY(2.0D));
					player.playSound(loc, Sound.ZOMBIE_INFECT, 2.0F, 1.0F);
					player.spigot().playEffect(loc, Effect.SPELL, 1, 1, 1.0F, 1.0F, 1.0F, 1.0F, 100, 5);
					for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
						if ((en instanceof Player)) {
							Player pl = (Player) en;
							pl.spigot().playEffect(loc, Effect.SPELL, 1, 1, 1.0F, 1.0F, 1.0F, 1.0F, 100, 10);
							pl.playSound(loc, Sound.ZOMBIE_INFECT, 2.0F, 1.0F);
						}
					}
					this.bow1.remove(player.getName());
					this.bowwait.add(player.getName());
					// Creative players take no fall damage, so they get no fall entry and
					// therefore no landing blast.
					if ((player.getGameMode() != GameMode.CREATIVE)) {
						this.fall.add(player.getName());
					}
					// bowwait clears after 170 ticks and fall after 100. A landing later than 100
					// ticks after the leap takes normal fall damage without the blast.
					this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						public void run() {
							PvP.this.bowwait.remove(player.getName());
						}
					}, 170L);
					this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						public void run() {
							PvP.this.fall.remove(player.getName());
						}
					}, 100L);
				} else {
					// A leap attempt during the cooldown also abandons the combo, so the full
					// three-click sequence must be repeated.
					player.sendMessage(ChatColor.RED + getConfig().getString("waitmessage"));
					this.bow1.remove(player.getName());
					this.bow2.remove(player.getName());
					player.playSound(loc, Sound.ANVIL_LAND, 1.0F, 2.0F);
				}
			} else {
				if (!getConfig().getString("showpermissionmessage").equalsIgnoreCase("true")) {
					return;
				}
				player.sendMessage(ChatColor.RED + getConfig().getString("permissionmessage"));
			}
		}
		// Right-click step of the sword earthquake.
		if ((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK)) {
			if ((player.getItemInHand().getType() != Material.DIAMOND_SWORD)
					&& (player.getItemInHand().getType() != Material.GOLD_SWORD)
					&& (player.getItemInHand().getType() != Material.IRON_SWORD)
					&& (player.getItemInHand().getType() != Material.WOOD_SWORD)
					&& (player.getItemInHand().getType() != Material.STONE_SWORD)) {
				// This return ends the handler, so a sneaking right click with anything but a
				// sword also skips the axe steps below.
				if (player.isSneaking()) {
					return;
				}
			} else if (this.sword1.contains(player.getName())) {
				this.sword1.remove(player.getName());
				this.sword2.remove(player.getName());
			} else {
				// A sneaking right click adds no step, but the 60-tick expiry is still scheduled.
				// Its check on sword1 makes it harmless in that case.
				if (!player.isSneaking()) {
					this.sword1.add(player.getName());
					this.blokada.add(player.getName());
				}
				this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					public void run() {
						if (PvP.this.sword1.contains(player.getName())) {
							PvP.this.sword1.remove(player.getName());
							PvP.this.blokada.remove(player.getName());
						}
					}
				}, 60L);
			}
		}
		// Second earthquake step: a left click with a sword within 60 ticks of the right click.
		if ((((event.getAction() == Action.LEFT_CLICK_AIR) || (event.getAction() == Action.LEFT_CLICK_BLOCK))
				&& ((player.getItemInHand().getType() == Material.DIAMOND_SWORD)
						|| (player.getItemInHand().getType() == Material.GOLD_SWORD)
						|| (player.getItemInHand().getType() == Material.IRON_SWORD)
						|| (player.getItemInHand().getType() == Material.WOOD_SWORD)
						|| (player.getItemInHand().getType() == Material.STONE_SWORD)) && (this.sword1
						.contains(player.getName())))) {

			// During the earthquake cooldown the step is dropped and the wait message shown.
			if (this.swordwait.contains(player.getName())) {
				this.sword1.remove(player.getName());
				player.sendMessage(ChatColor.RED + getConfig().getString("waitmessage"));
				player.playSound(loc, Sound.ANVIL_LAND, 1.0F, 2.0F);
			} else {
				this.sword2.add(player.getName());
				this.sword1.remove(player.getName());
				this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					public void run() {
						if (PvP.this.sword2.contains(player.getName())) {
							PvP.this.sword1.remove(player.getName());
							PvP.this.sword2.remove(player.getName());
						}
					}
				}, 60L);
			}
		}
		// The trigger does not check the click type. Because the step above runs first, a sneaking
		// left click sets sword2 and fires the earthquake in the same call. Any later click while
		// sneaking with sword2 set does the same.
		if ((player.isSneaking())
				&& ((player.getItemInHand().getType() == Material.DIAMOND_SWORD)
						|| (player.getItemInHand().getType() == Material.GOLD_SWORD)
						|| (player.getItemInHand().getType() == Material.IRON_SWORD)
						|| (player.getItemInHand().getType() == Material.WOOD_SWORD)
						|| (player.getItemInHand().getType() == Material.STONE_SWORD))
						&& (!this.axeBLOCK.contains(player.getName()))
						&& (!this.swordwait.contains(player.getName()))
						&& (this.sword2.contains(player.getName()))) {
			if (player.hasPermission("pa.swordearthquake")) {
				// Any entity counts as nearby here, including items, not only players.
				if (player.getNearbyEntities(6.0D, 6.0D, 6.0D).size() == 0) {
					player.sendMessage(ChatColor.RED
							+ getConfig().getString("nonearbyplayersmessage"));
					this.sword1.remove(player.getName());
					this.sword2.remove(player.getName());
					return;
				} else {
					// Each entity in the 6-block box is lifted straight up with zero horizontal
					// speed, and only players, monsters and animals take the 5 damage. The list
					// updates, sound, effects and timers all run once per entity.
					for (Entity en : player.getNearbyEntities(6.0D, 6.0D, 6.0D)) {
						en.setVelocity(en.getLocation().getDirection().multiply(0).setY(1.3D));
						this.sword2.remove(player.getName());
						this.sword1.remove(player.getName());
						this.swordwait.add(player.getName());
						this.blockoff.add(player.getName());
						this.blokada.remove(player.getName());
						player.playSound(loc, Sound.EXPLODE, 2.0F, 1.0F);
						player.spigot().playEffect(player.getLocation(), Effect.CLOUD, 1, 1, 1.0F, 1.0F, 1.0F, 1.0F, 100, 5);
						if ((en instanceof Player)) {
							Player pl2 = (Player) en;
							pl2.damage(5.0D);
						}
						if ((en instanceof Monster)) {
							Monster monster = (Monster) en;
							monster.damage(5.0D);
						}
						if ((en instanceof Animals)) {
							Animals animal = (Animals) en;
							animal.damage(5.0D);
						}
						for (Entity en2 : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
							if ((en2 instanceof Player)) {
								Player pl = (Player) en2;
								pl.spigot().playEffect(player.getLocation(), Effect.CLOUD, 1, 1, 1.0F, 1.0F, 1.0F, 1.0F, 100, 10);
								pl.playSound(loc, Sound.EXPLODE, 2.0F, 1.0F);
							}
						}
						this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
							public void run() {
								PvP.this.swordwait.remove(player.getName());
							}
						}, 300L);
						// Keeps blockoff for 240 ticks, so for that long the first sword left
						// click in the air is used up clearing it.
						this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
							public void run() {
								PvP.this.blockoff.remove(player.getName());
							}
						}, 240L);
					}
				}
			} else {
				if (!getConfig().getString("showpermissionmessage").equalsIgnoreCase("true")) {
					return;
				}
				player.sendMessage(ChatColor.RED + getConfig().getString("permissionmessage"));
			}
		}
		// A sword left click on a block while the earthquake step is pending adds the name to
		// blokada.
		if (((event.getAction() == Action.LEFT_CLICK_BLOCK)
				&& ((player.getItemInHand().getType() == Material.DIAMOND_SWORD)
						|| (player.getItemInHand().getType() == Material.GOLD_SWORD)
						|| (player.getItemInHand().getType() == Material.IRON_SWORD)
						|| (player.getItemInHand().getType() == Material.WOOD_SWORD)
						|| (player.getItemInHand().getType() == Material.STONE_SWORD)) && (this.sword1
						.contains(player.getName())))) {

			this.blokada.add(player.getName());
		}
		// Arms the sword projectile with a sneaking left click on a block; an already armed player
		// is not re-armed.
		if (((event.getAction() == Action.LEFT_CLICK_BLOCK)
				&& ((player.getItemInHand().getType() == Material.DIAMOND_SWORD)
						|| (player.getItemInHand().getType() == Material.GOLD_SWORD)
						|| (player.getItemInHand().getType() == Material.IRON_SWORD)
						|| (player.getItemInHand().getType() == Material.WOOD_SWORD)
						|| (player.getItemInHand().getType() == Material.STONE_SWORD)) && (player.isSneaking()) && (!this.block1
						.contains(player.getName())))) {

			this.block1.add(player.getName());
			// Without the permission no expiry is scheduled, so block1 stays until the firing
			// section clears it.
			if (player.hasPermission("pa.swordprojectile")) {
				this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					public void run() {
						if (PvP.this.block1.contains(player.getName())) {
							PvP.this.block1.remove(player.getName());
						}
					}
				}, 60L);
			}
		}
		// Sword left clicks in the air: these either consume the earthquake's blockoff mark or
		// fire the armed projectile.
		if (((event.getAction() == Action.LEFT_CLICK_AIR)
				&& ((player.getItemInHand().getType() == Material.DIAMOND_SWORD)
						|| (player.getItemInHand().getType() == Material.GOLD_SWORD)
						|| (player.getItemInHand().getType() == Material.IRON_SWORD)
						|| (player.getItemInHand().getType() == Material.WOOD_SWORD) || (player
						.getItemInHand().getType() == Material.STONE_SWORD)))) {
			// The blockoff mark wins over an armed projectile: both are cleared and nothing is
			// fired.
			if (this.blockoff.contains(player.getName())) {
				this.blockoff.remove(player.getName());
				this.block1.remove(player.getName());
			} else if ((this.block1.contains(player.getName())) && (!player.isSneaking())) {
				if (this.blockWAIT.contains(player.getName())) {
					player.sendMessage(ChatColor.RED + getConfig().getString("waitmessage"));
					player.playSound(loc, Sound.ANVIL_LAND, 1.0F, 2.0F);
				} else {
					if (player.hasPermission("pa.swordprojectile")) {
						final WitherSkull skull = player.launchProjectile(WitherSkull.class);
						// The shooter is excluded from the skull's blast damage
						this.blacklist.add(player.getName() + skull.getUniqueId());
						// Only skulls in witherlist trigger the extra blast in nadeEvent.
						this.witherlist.add(skull.getUniqueId());
						// The skull is set to 1.6 times the unit look direction.
						skull.setVelocity(player.getLocation().getDirection().multiply(1.6D));
						player.spigot().playEffect(loc, Effect.LAVA_POP, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
						player.playSound(loc, Sound.WITHER_SHOOT, 2.0F, 2.0F);
						for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
							if ((en instanceof Player)) {
								Player pl = (Player) en;
								pl.spigot().playEffect(loc, Effect.LAVA_POP, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F,
										30, 10);
								pl.playSound(loc, Sound.WITHER_SHOOT, 2.0F, 2.0F);
							}
						}
						// Firing clears the armed mark and both earthquake steps, then starts the
						// 200-tick cooldown.
						this.block1.remove(player.getName());
						this.sword1.remove(player.getName());
						this.sword2.remove(player.getName());
						this.blockoff.remove(player.getName());
						this.blockWAIT.add(player.getName());
						this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
							public void run() {
								PvP.this.blockWAIT.remove(player.getName());
							}
						}, 200L);
						// Tracking is dropped after 200 ticks, so a skull that lands later gets no
						// extra blast and no shooter exemption.
						this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
							public void run() {
								PvP.this.witherlist.remove(skull.getUniqueId());
								PvP.this.blacklist.remove(player.getName() + skull.getUniqueId());
							}
						}, 200L);
					} else {
						// This return keeps block1, so the projectile stays armed; only the
						// shown-message path clears it.
						if (!getConfig().getString("showpermissionmessage")
								.equalsIgnoreCase("true")) {
							return;
						}
						player.sendMessage(ChatColor.RED
								+ getConfig().getString("permissionmessage"));
						this.block1.remove(player.getName());
					}
				}
			}
		}
		// First axe step: a right click with any axe while no axe step is held.
		if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
				&& ((player.getItemInHand().getType() == Material.DIAMOND_AXE)
						|| (player.getItemInHand().getType() == Material.GOLD_AXE)
						|| (player.getItemInHand().getType() == Material.IRON_AXE)
						|| (player.getItemInHand().getType() == Material.WOOD_AXE) || (player
						.getItemInHand().getType() == Material.STONE_AXE))

						&& (!this.axe1.contains(player.getName()))
						&& (!this.axe2.contains(player.getName()))
						&& (!this.axe3.contains(player.getName()))) {

			this.axe1.add(player.getName());
			this.axe2.remove(player.getName());
			// Both later right-click steps require axepart to be absent, so this click cannot also
			// count as the second step in the same call. The guard lifts after one tick.
			this.axepart.add(player.getName());
			this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				public void run() {
					PvP.this.axepart.remove(player.getName());
				}
			}, 1L);
			this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				public void run() {
					if (PvP.this.axe1.contains(player.getName())) {
						PvP.this.axe1.remove(player.getName());
					}
				}
			}, 60L);
		}
		// A left click after the first right click abandons the combo.
		if ((((event.getAction() == Action.LEFT_CLICK_AIR) || (event.getAction() == Action.LEFT_CLICK_BLOCK))
				&& ((player.getItemInHand().getType() == Material.DIAMOND_AXE)
						|| (player.getItemInHand().getType() == Material.GOLD_AXE)
						|| (player.getItemInHand().getType() == Material.IRON_AXE)
						|| (player.getItemInHand().getType() == Material.WOOD_AXE) || (player
						.getItemInHand().getType() == Material.STONE_AXE))

						&& (this.axe1.contains(player.getName())))) {

			this.axe1.remove(player.getName());
		}
		// Second axe step: a right click at least one tick after the first, within its 60-tick
		// window.
		if ((((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
				&& ((player.getItemInHand().getType() == Material.DIAMOND_AXE)
						|| (player.getItemInHand().getType() == Material.GOLD_AXE)
						|| (player.getItemInHand().getType() == Material.IRON_AXE)
						|| (player.getItemInHand().getType() == Material.WOOD_AXE) || (player
						.getItemInHand().getType() == Material.STONE_AXE))

						&& (!this.axepart.contains(player.getName()))
						&& (!this.axe2.contains(player.getName()))
						&& (!this.axe3.contains(player.getName())) && (this.axe1.contains(player.getName())))) {

			this.axe2.add(player.getName());
			this.axe1.remove(player.getName());
			this.axepart.add(player.getName());
			this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				public void run() {
					PvP.this.axepart.remove(player.getName());
				}
			}, 1L);
			// Clears both steps 60 ticks after the second right click if no third click came.
			this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				public void run() {
					if (PvP.this.axe2.contains(player.getName())) {
						PvP.this.axe2.remove(player.getName());
					}
					if (PvP.this.axe1.contains(player.getName())) {
						PvP.this.axe1.remove(player.getName());
					}
				}
			}, 60L);
		}
		// Third right click: it arms the throw, and the throw section further down runs in this
		// same call. RIGHT, RIGHT, RIGHT therefore throws on the third click.
		if ((((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
				&& ((player.getItemInHand().getType() == Material.DIAMOND_AXE)
						|| (player.getItemInHand().getType() == Material.GOLD_AXE)
						|| (player.getItemInHand().getType() == Material.IRON_AXE)
						|| (player.getItemInHand().getType() == Material.WOOD_AXE) || (player
						.getItemInHand().getType() == Material.STONE_AXE))

						&& (!this.axepart.contains(player.getName()))
						&& (!this.axe1.contains(player.getName()))
						&& (!this.axe3.contains(player.getName())) && (this.axe2.contains(player.getName())))) {

			// While the throw cooldown runs, the combo resets and axe3 is not set, so nothing is
			// thrown.
			if (this.axewait2.contains(player.getName())) {
				player.sendMessage(ChatColor.RED + getConfig().getString("waitmessage"));
				this.axe2.remove(player.getName());
				this.axe1.remove(player.getName());
			} else {
				this.axe2.remove(player.getName());
				this.axe1.remove(player.getName());
				this.axe3.add(player.getName());
				// The 250-tick throw cooldown starts when the throw is armed, before the
				// permission check.
				this.axewait2.add(player.getName());
				this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					public void run() {
						PvP.this.axewait2.remove(player.getName());
					}
				}, 250L);
			}
		}
		// Left click after two right clicks: arms the minions. The minion section runs later in
		// this same call, so RIGHT, RIGHT, LEFT summons them at once.
		if (((event.getAction() == Action.LEFT_CLICK_AIR) || (event.getAction() == Action.LEFT_CLICK_BLOCK))
				&& ((player.getItemInHand().getType() == Material.DIAMOND_AXE)
						|| (player.getItemInHand().getType() == Material.GOLD_AXE)
						|| (player.getItemInHand().getType() == Material.IRON_AXE)
						|| (player.getItemInHand().getType() == Material.WOOD_AXE) || (player
						.getItemInHand().getType() == Material.STONE_AXE))

						&& (!this.axepart.contains(player.getName()))
						&& (!this.axe1.contains(player.getName()))
						&& (!this.axe3f.contains(player.getName())) && (this.axe2.contains(player.getName()))) {

			this.axe2.remove(player.getName());
			this.axe1.remove(player.getName());
			this.axe3f.add(player.getName());
		}
		// The throw is made on any right click with an axe while axe3 is set.
		if (((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
				&& ((player.getItemInHand().getType() == Material.DIAMOND_AXE)
						|| (player.getItemInHand().getType() == Material.GOLD_AXE)
						|| (player.getItemInHand().getType() == Material.IRON_AXE)
						|| (player.getItemInHand().getType() == Material.WOOD_AXE) || (player
						.getItemInHand().getType() == Material.STONE_AXE))

						&& (this.axe3.contains(player.getName()))) {

			if (player.hasPermission("pa.axethrow")) {
				this.axe3.remove(player.getName());
				this.axe2.remove(player.getName());
				this.axe1.remove(player.getName());
				// The copy is kept so that the same item, enchantments included, can go back to
				// the thrower after the blast.
				final ItemStack axe = new ItemStack(player.getItemInHand());
				// Starts 1.3 blocks above the feet. The location keeps the player's yaw and pitch,
				// so getDirection below gives the look direction.
				Location locs = player.getLocation().add(0.0D, 1.3D, 0.0D);
				final Item drop = player.getWorld().dropItem(locs, axe);
				player.getInventory().removeItem(player.getInventory().getItemInHand());
				drop.setVelocity(locs.getDirection().multiply(1.9D));
				// The pickup delay of 1000000000 ticks keeps anyone from picking the flying axe up
				// before the blast task removes it.
				drop.setPickupDelay(1000000000);
				player.spigot().playEffect(player.getLocation(), Effect.LAVA_POP, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 30, 5);
				for (Entity en : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
					if ((en instanceof Player)) {
						Player pl = (Player) en;
						pl.spigot().playEffect(player.getLocation(), Effect.LAVA_POP, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F,
								30, 10);
					}
				}
				// When the thrown axe lands, or is gone before it lands (burnt, fallen into the void
				// or despawned), it explodes, damages nearby entities and returns to the thrower
				new BukkitRunnable() {
					public void run() {
						// Polled every 5 ticks, so the blast may come up to 5 ticks after the item
						// lands.
						if (drop.isOnGround() || drop.isDead()) {
							drop.remove();
							for (Entity en : drop.getNearbyEntities(50.0D, 50.0D, 50.0D)) {
								if ((en instanceof Player)) {
									Player pl = (Player) en;
									pl.spigot().playEffect(drop.getLocation(), Effect.EXPLOSION_LARGE, 1, 1, 2.0F,
											2.0F, 2.0F, 0.0F, 30, 50);
									pl.spigot().playEffect(drop.getLocation(), Effect.EXPLOSION, 1, 1, 2.0F, 2.0F,
											2.0F, 0.0F, 30, 50);
									pl.playSound(drop.getLocation(), Sound.EXPLODE, 2.0F, 0.0F);
								}
							}
							player.spigot().playEffect(drop.getLocation(), Effect.EXPLOSION_LARGE, 1, 1, 2.0F, 2.0F,
									2.0F, 0.0F, 30, 50);
							player.spigot().playEffect(drop.getLocation(), Effect.EXPLOSION, 1, 1, 2.0F, 2.0F, 2.0F,
									0.0F, 30, 50);
							player.playSound(drop.getLocation(), Sound.EXPLODE, 2.0F, 0.0F);
							// The thrower gets the axe back wherever they are standing. The
							// thrower is also damaged if within 5 blocks of the blast.
							player.getInventory().addItem(axe);
							// Players, animals and monsters within 5 blocks of the landing point
							// each take 6 damage (3 hearts).
							for (Entity en : drop.getNearbyEntities(5.0D, 5.0D, 5.0D)) {
								if ((en instanceof Player)) {
									Player pl = (Player) en;
									pl.damage(6.0D);
								}
							}
							for (Entity en : drop.getNearbyEntities(5.0D, 5.0D, 5.0D)) {
								if ((en instanceof Animals)) {
									Animals animal = (Animals) en;
									animal.damage(6.0D);
								}
							}
							for (Entity en : drop.getNearbyEntities(5.0D, 5.0D, 5.0D)) {
								if ((en instanceof Monster)) {
									Monster monster = (Monster) en;
									monster.damage(6.0D);
								}
							}
							cancel();
							return;
						}
					}
				}.runTaskTimer(this, 0L, 5L);
				// This trail task ends by itself on the first tick the item is on the ground or gone,
				// independently of the explosion task above.
				new BukkitRunnable() {
					public void run() {
						// Draws a flame every 2 ticks while the item flies, shown to players
						// within 30 blocks and to the thrower.
						if (!drop.isOnGround() && !drop.isDead()) {
							for (Entity en : drop.getNearbyEntities(30.0D, 30.0D, 30.0D)) {
								if ((en instanceof Player)) {
									Player pl = (Player) en;
									pl.spigot().playEffect(drop.getLocation(), Effect.FLAME, 1, 1, 0.0F, 0.0F, 0.0F,
											0.0F, 1, 30);
								}
							}
							player.spigot().playEffect(drop.getLocation(), Effect.FLAME, 1, 1, 0.0F, 0.0F, 0.0F, 0.0F, 1, 30);
						} else {
							cancel();
						}
					}
				}.runTaskTimer(this, 0L, 2L);
			} else {
				// The return skips the reset below, so axe3 keeps the name until the message is
				// shown or the permission is granted.
				if (!getConfig().getString("showpermissionmessage").equalsIgnoreCase("true")) {
					return;
				}
				player.sendMessage(ChatColor.RED + getConfig().getString("permissionmessage"));
				this.axe2.remove(player.getName());
				this.axe1.remove(player.getName());
				this.axe3f.remove(player.getName());
				this.axe3.remove(player.getName());
				this.axe3.remove(player.getName());
				this.axe2.remove(player.getName());
				this.axe1.remove(player.getName());
			}
		}
		// Minions: on the left click that armed axe3f, two zombies are spawned on each nearby
		// player.
		if ((((event.getAction() == Action.LEFT_CLICK_AIR) || (event.getAction() == Action.LEFT_CLICK_BLOCK))
				&& ((player.getItemInHand().getType() == Material.DIAMOND_AXE)
						|| (player.getItemInHand().getType() == Material.GOLD_AXE)
						|| (player.getItemInHand().getType() == Material.IRON_AXE)
						|| (player.getItemInHand().getType() == Material.WOOD_AXE) || (player
						.getItemInHand().getType() == Material.STONE_AXE))

						&& (this.axe3f.contains(player.getName())))) {

			if (player.hasPermission("pa.axeminions")) {
				if (!this.axewait.contains(player.getName())) {
					// With nothing nearby, the arming is dropped and no cooldown starts.
					if (player.getNearbyEntities(5.0D, 5.0D, 5.0D).size() == 0) {
						player.sendMessage(ChatColor.RED
								+ getConfig().getString("nonearbyplayersmessage"));
						this.axe3f.remove(player.getName());
					} else {
						// Minions are only summoned when every nearby entity is a player
						Iterator<Entity> nearby = player.getNearbyEntities(5.0D, 5.0D, 5.0D).iterator();
						boolean onlyPlayers = true;
						while (nearby.hasNext()) {
							Entity en = nearby.next();
							if (!(en instanceof Player)) {
								onlyPlayers = false;
								break;
							}
						}
						// A single non-player entity within 5 blocks, such as a dropped item,
						// stops the summon.
						if (!onlyPlayers) {
								player.sendMessage(ChatColor.RED
										+ getConfig().getString("nonearbyplayersmessage"));
								this.axe3f.remove(player.getName());
						} else {
								this.axe3f.remove(player.getName());
								this.axe2.remove(player.getName());
								this.axe1.remove(player.getName());
								// The 400-tick minion cooldown starts only when the summon
								// actually happens.
								this.axewait.add(player.getName());
								this.getServer().getScheduler().scheduleSyncDelayedTask(this,
										new Runnable() {
											public void run() {
												PvP.this.axewait.remove(player.getName());
											}
										}, 400L);
								// Two zombies per player in the 5-block box, each spawned at that
								// player's feet; three players nearby give six zombies.
								for (Entity en1 : player.getNearbyEntities(5.0D, 5.0D, 5.0D)) {
									if ((en1 instanceof Player)) {
										final Player pl = (Player) en1;
										final Zombie z = player.getLocation().getWorld().spawn(pl.getLocation(), Zombie.class);
										z.setBaby(true);
										z.getEquipment().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
										z.getEquipment().setItemInHand(new ItemStack(Material.IRON_SPADE));
										z.getEquipment().setItemInHandDropChance(0.0F);
										z.getEquipment().setChestplateDropChance(0.0F);
										z.getEquipment().setBoots(new ItemStack(Material.AIR));
										z.getEquipment().setLeggings(new ItemStack(Material.AIR));
										z.getEquipment().setHelmet(new ItemStack(Material.AIR));
										// Both effects last 2000 ticks at amplifier 1, which is
										// level II.
										z.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2000, 1));
										z.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2000, 1));
										// The grey colour is stripped in onEntityDamageByEntity
										// before the "<name>'s Minion" text is matched, which
										// keeps the summoner from being hurt by these zombies.
										z.setCustomName(ChatColor.GRAY + player.getName()
												+ "'s Minion");
										// With 1 health, any hit that deals at least one point of
										// damage kills the minion.
										z.setHealth(1.0D);
										z.setVillager(false);
										z.setCanPickupItems(false);
										z.setTarget(pl);
										player.playSound(player.getLocation(), Sound.ZOMBIE_REMEDY, 2.0F, 2.0F);
										for (Entity ens : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
											if ((ens instanceof Player)) {
												Player pls = (Player) ens;
												pls.playSound(player.getLocation(), Sound.ZOMBIE_REMEDY, 2.0F, 2.0F);
											}
										}
										final Zombie z2 = player.getLocation().getWorld().spawn(pl.getLocation(), Zombie.class);
										z2.setBaby(true);
										z2.getEquipment().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
										z2.getEquipment().setItemInHand(new ItemStack(Material.IRON_SPADE));
										z2.getEquipment().setItemInHandDropChance(0.0F);
										z2.getEquipment().setChestplateDropChance(0.0F);
										z2.getEquipment().setBoots(new ItemStack(Material.AIR));
										z2.getEquipment().setLeggings(new ItemStack(Material.AIR));
										z2.getEquipment().setHelmet(new ItemStack(Material.AIR));
										z2.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2000, 1));
										z2.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2000, 1));
										z2.setCustomName(ChatColor.GRAY + player.getName()
												+ "'s Minion");
										z2.setHealth(1.0D);
										z2.setVillager(false);
										z2.setCanPickupItems(false);
										z2.setTarget(pl);
										// Both zombies of this pair are removed 200 ticks after
										// the summon, with a sound for players near the summoner.
										this.getServer().getScheduler()
										.scheduleSyncDelayedTask(this, new Runnable() {
											public void run() {
												z.remove();
												z2.remove();
												player.playSound(player.getLocation(), Sound.ZOMBIE_UNFECT, 2.0F, 2.0F);
												for (Entity ens : player.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
													if ((ens instanceof Player)) {
														Player pls = (Player) ens;
														pls.playSound(player.getLocation(), Sound.ZOMBIE_UNFECT, 2.0F, 2.0F);
													}
												}
											}
										}, 200L);
										// Every 5 ticks a flame is drawn above the zombie; the
										// task ends once the zombie reports dead, with a lava pop
										// at its last location.
										new BukkitRunnable() {
											public void run() {
												for (Entity en : z.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
													if ((en instanceof Player)) {
														Player pl = (Player) en;
														pl.spigot().playEffect(z.getLocation().add(0.0D, 1.0D, 0.0D), Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 0, 10);
													}
												}
												if (z.isDead()) {
													for (Entity en : z.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
														if ((en instanceof Player)) {
															Player pl = (Player) en;
															pl.spigot().playEffect(z.getLocation(), Effect.LAVA_POP, 1, 1, 0.0F, 0.0F,
																	0.0F, 0.0F, 1, 30);
														}
													}
													cancel();
												}
											}
										}.runTaskTimer(this, 0L, 5L);
										new BukkitRunnable() {
											public void run() {
												for (Entity en2 : z2.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
													if ((en2 instanceof Player)) {
														Player pl2 = (Player) en2;
														pl2.spigot().playEffect(z2.getLocation().add(0.0D, 1.0D, 0.0D), Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 0, 10);
													}
												}
												if (z2.isDead()) {
													for (Entity en2 : z2.getNearbyEntities(10.0D, 10.0D, 10.0D)) {
														if ((en2 instanceof Player)) {
															Player pl2 = (Player) en2;
															pl2.spigot().playEffect(z2.getLocation(), Effect.LAVA_POP, 1, 1, 0.0F, 0.0F,
																	0.0F, 0.0F, 1, 30);
														}
													}
													cancel();
												}
											}
										}.runTaskTimer(this, 0L, 5L);
									}
								}
								// Shown only to the summoner, once per summon.
								player.spigot().playEffect(player.getLocation(), Effect.FLAME, 1, 1, 1.0F, 1.0F, 1.0F, 0.0F, 50, 5);
						}
					}
				} else {
					// During the cooldown the whole combo resets.
					player.sendMessage(ChatColor.RED + getConfig().getString("waitmessage"));
					this.axe3f.remove(player.getName());
					this.axe2.remove(player.getName());
					this.axe1.remove(player.getName());
				}
			} else {
				// As with the throw, this return leaves axe3f and the other steps in place.
				if (!getConfig().getString("showpermissionmessage").equalsIgnoreCase("true")) {
					return;
				}
				player.sendMessage(ChatColor.RED + getConfig().getString("permissionmessage"));
				this.axe2.remove(player.getName());
				this.axe1.remove(player.getName());
				this.axe3f.remove(player.getName());
				this.axe3.remove(player.getName());
			}
		}
	}

	/**
	 * Adds a blast to the skulls fired by the sword projectile. Removing the UUID on the first hit
	 * makes it one blast per skull, and players within 4.5 blocks of the hit take 8 damage unless
	 * they fired that skull.
	 */
	@EventHandler
	public void nadeEvent(ProjectileHitEvent event) {
		if ((event.getEntity() instanceof WitherSkull)) {
			WitherSkull wit = (WitherSkull) event.getEntity();
			if (this.witherlist.contains(wit.getUniqueId())) {
				this.witherlist.remove(wit.getUniqueId());
				// Explosion visuals and sound go to players within 50 blocks on each axis of the
				// impact.
				for (Entity en : wit.getNearbyEntities(50.0D, 50.0D, 50.0D)) {
					if ((en instanceof Player)) {
						Player pl = (Player) en;
						pl.spigot().playEffect(wit.getLocation(), Effect.EXPLOSION_LARGE, 1, 1, 2.0F, 2.0F, 2.0F, 0.0F,
								30, 50);
						pl.spigot().playEffect(wit.getLocation(), Effect.EXPLOSION, 1, 1, 2.0F, 2.0F, 2.0F, 0.0F, 30,
								50);
						pl.playSound(wit.getLocation(), Sound.EXPLODE, 2.0F, 0.0F);
					}
				}
				for (Entity en : wit.getNearbyEntities(4.5D, 4.5D, 4.5D)) {
					if ((en instanceof Player)) {
						Player pl = (Player) en;
						// The key is the player's name followed by the skull UUID. Only the
						// shooter's own entry matches, so other players are always hit.
						if (!this.blacklist.contains(pl.getName() + wit.getUniqueId())) {
							pl.damage(8.0D);
						}
					}
				}
			}
		}
	}

	/**
	 * Handles each command name in turn. An admin message command needs pa.set, joins its
	 * arguments, saves the config and echoes the result. A block that does not return true falls
	 * through to the next, and the method returns false at the end, which Bukkit treats as a
	 * command it did not handle.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("pa-set-wait-message")) {
			if (sender.hasPermission("pa.set")) {
				// With no arguments only the usage is shown and nothing is saved.
				if (args.length == 0) {
					sender.sendMessage(ChatColor.RED + "/pa-set-wait-message <message>");
					return true;
				}
				// Each argument is followed by a space, so "/pa-set-wait-message Please wait"
				// stores "Please wait " with a trailing space.
				StringBuilder text = new StringBuilder();
				for (int i = 0; i < args.length; i++) {
					text.append(args[i] + " ");
				}
				String message = text.toString();
				getConfig().set("waitmessage", message);
				saveConfig();
				sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "PA-SET-WAIT-MESSAGE" + ChatColor.DARK_GRAY + "]"
						+ " " + ChatColor.RED + text);
				return true;
			}
			// Without pa.set the sender gets the permission message and execution falls through to
			// the final return false.
			sender.sendMessage(ChatColor.RED
					+ getConfig().getString("permissionmessage"));
		}
		if (cmd.getName().equalsIgnoreCase("pa-set-permission-message")) {
			if (sender.hasPermission("pa.set")) {
				if (args.length == 0) {
					sender.sendMessage(ChatColor.RED + "/pa-set-permission-message <message>");
					return true;
				}
				StringBuilder text = new StringBuilder();
				for (int i = 0; i < args.length; i++) {
					text.append(args[i] + " ");
				}
				String message = text.toString();
				getConfig().set("permissionmessage", message);
				saveConfig();
				sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "PA-PERMISSION-MESSAGE" + ChatColor.DARK_GRAY + "]"
						+ " " + ChatColor.RED + message);
				return true;
			}
			sender.sendMessage(ChatColor.RED
					+ getConfig().getString("permissionmessage"));
		}
		if (cmd.getName().equalsIgnoreCase("pa-set-needarrow-message")) {
			if (sender.hasPermission("pa.set")) {
				if (args.length == 0) {
					sender.sendMessage(ChatColor.RED + "/pa-set-needarrow-message <message>");
					return true;
				}
				StringBuilder text = new StringBuilder();
				for (int i = 0; i < args.length; i++) {
					text.append(args[i] + " ");
				}
				String message = text.toString();
				getConfig().set("needarrowmessage", message);
				saveConfig();
				sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "PA-NEEDARROW-MESSAGE" + ChatColor.DARK_GRAY + "]"
						+ " " + ChatColor.RED + message);
				return true;
			}
			sender.sendMessage(ChatColor.RED
					+ getConfig().getString("permissionmessage"));
		}
		if (cmd.getName().equalsIgnoreCase("pa-set-nonearbyplayers-message")) {
			if (sender.hasPermission("pa.set")) {
				if (args.length == 0) {
					sender.sendMessage(ChatColor.RED + "/pa-set-nonearbyplayers-message <message>");
					return true;
				}
				StringBuilder text = new StringBuilder();
				for (int i = 0; i < args.length; i++) {
					text.append(args[i] + " ");
				}
				String message = text.toString();
				getConfig().set("nonearbyplayersmessage", message);
				saveConfig();
				sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "PA-NONEARBYPLAYERS-MESSAGE" + ChatColor.DARK_GRAY + "]"
						+ " " + ChatColor.RED + message);
				return true;
			}
			sender.sendMessage(ChatColor.RED
					+ getConfig().getString("permissionmessage"));
		}
		if (cmd.getName().equalsIgnoreCase("pa-set-register-servername")) {
			if (sender.hasPermission("pa.set")) {
				if (args.length == 0) {
					sender.sendMessage(ChatColor.RED + "/pa-set-register-servername <servername>");
					return true;
				}
				// Arguments are joined with no separator, so "/pa-set-register-servername My
				// Server" stores "MyServer".
				StringBuilder text = new StringBuilder();
				for (int i = 0; i < args.length; i++) {
					text.append(args[i]);
				}
				String serverName = text.toString();
				getConfig().set("servername", serverName);
				saveConfig();
				sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "PA-REGISTER-SERVER-NAME" + ChatColor.DARK_GRAY + "]"
						+ " " + ChatColor.RED + serverName);
				return true;
			}
			sender.sendMessage(ChatColor.RED
					+ getConfig().getString("permissionmessage"));
		}
		// Only players can use this; other senders fall through to the final return false.
		if ((cmd.getName().equalsIgnoreCase("pa-help")) && ((sender instanceof Player))) {
			Player player = (Player) sender;
			if (player.hasPermission("pa.set")) {
				player.sendMessage(ChatColor.STRIKETHROUGH + "" + ChatColor.DARK_RED + ChatColor.STRIKETHROUGH + "==========" + ChatColor.RED + "PvPAddition"
						+ ChatColor.DARK_RED + ChatColor.STRIKETHROUGH + "==========");
				player.sendMessage(ChatColor.RED + "Thank you for downloading PvP Addition plugin!");
				player.sendMessage(ChatColor.RED + "This plugin is addition for pvp games or random pvp");
				player.sendMessage(ChatColor.RED + "You can customize messages by using commands: " + ChatColor.DARK_RED + "/pa-set-FORWHAT-message");
				player.sendMessage(ChatColor.RED + "To see how to spell powers type /spellhelp");
				player.sendMessage(ChatColor.DARK_RED + "Commands:");
				player.sendMessage(ChatColor.RED + "/pa-set-wait-message" + ChatColor.DARK_RED + " - " + ChatColor.RED + "Tool for setting wait message!");
				player.sendMessage(ChatColor.RED + "/pa-set-permission-message" + ChatColor.DARK_RED + " - " + ChatColor.RED + "Tool for setting permission message!");
				player.sendMessage(ChatColor.RED + "/pa-set-needarrow-message" + ChatColor.DARK_RED + " - " + ChatColor.RED + "Tool for setting need arrow message!");
				player.sendMessage(ChatColor.RED + "/pa-set-register-servername" + ChatColor.DARK_RED + " - " + ChatColor.RED + "Register your server name!");
				player.sendMessage(ChatColor.RED + "/pa-set-nonearbyplayers-message" + ChatColor.DARK_RED + " - " + ChatColor.RED + "Tool for setting no nearby players message!");
				player.sendMessage(ChatColor.RED + "/pa-show-permission-message" + ChatColor.DARK_RED + " - " + ChatColor.RED + "Enable or disable permission message!");
				player.sendMessage(ChatColor.RED + "/pa-need-arrow" + ChatColor.DARK_RED + " - " + ChatColor.RED + "Enable or disable arrow need for bow fire!");
				player.sendMessage(ChatColor.RED + "/spellhelp" + ChatColor.DARK_RED + " - " + ChatColor.RED + "Instructions!");
				player.sendMessage(ChatColor.RED + "/pa-config" + ChatColor.DARK_RED + " - " + ChatColor.RED + "With this command you can see config in game!");
				player.sendMessage(ChatColor.RED + "/pa-play-sound" + ChatColor.DARK_RED + " - " + ChatColor.RED + "Enable or disable sound effects!");
				player.sendMessage(ChatColor.DARK_RED + "Permission: " + ChatColor.RED + "pa.set, pa.bowleap, pa.bowfire, pa.swordearthquake, pa.swordprojectile, pa.axethrow, pa.axeminions");
				return true;
			} else {
				sender.sendMessage(ChatColor.RED + getConfig().getString("permissionmessage"));
			}
		}
		// Open to any player with no permission check. The header shows the registered server
		// name, and the lines describe the click combos handled in onPlayerInteractBlock.
		if ((cmd.getName().equalsIgnoreCase("spellhelp")) && ((sender instanceof Player))) {
			Player player = (Player) sender;
			player.sendMessage(ChatColor.STRIKETHROUGH + "" + ChatColor.DARK_RED + ChatColor.STRIKETHROUGH + "==========" + ChatColor.RED + getConfig().getString("servername") + ChatColor.DARK_RED + ChatColor.STRIKETHROUGH + "==========");
			player.sendMessage(ChatColor.RED + "[USE BOW] FIRE: HOLD-SNEAK + LEFT");
			player.sendMessage(ChatColor.RED + "[USE BOW] LEAP: LEFT, RIGHT, LEFT");
			player.sendMessage(ChatColor.RED + "[USE SWORD] EARTHQUAKE: RIGHT, SNEAK + LEFT");
			player.sendMessage(ChatColor.RED + "[USE SWORD] PROJECTILE: HOLD-SNEAK + LEFT-BLOCK, LEFT");
			player.sendMessage(ChatColor.RED + "[USE AXE] THROW: RIGHT, RIGHT, RIGHT");
			player.sendMessage(ChatColor.RED + "[USE AXE] MINIONS: RIGHT, RIGHT, LEFT");
			player.sendMessage(ChatColor.DARK_RED + "instructions:");
			player.sendMessage(ChatColor.RED + "left mouse click on air/block = LEFT");
			player.sendMessage(ChatColor.RED + "right mouse click on air/block = RIGHT");
			player.sendMessage(ChatColor.RED + "left mouse click on block = LEFT-BLOCK");
			player.sendMessage(ChatColor.RED + "shift or ctrl to sneak = HOLD-SNEAK");
			player.sendMessage(ChatColor.GRAY + "P.A v1.2");
			return true;
		}
		// Lists every message and switch as stored, with no permission check, to players only.
		if ((cmd.getName().equalsIgnoreCase("pa-config")) && ((sender instanceof Player))) {
			Player player = (Player) sender;
			player.sendMessage(ChatColor.STRIKETHROUGH + "" + ChatColor.DARK_RED + ChatColor.STRIKETHROUGH + "==========" + ChatColor.RED + "PvPAddition Config"
					+ ChatColor.DARK_RED + ChatColor.STRIKETHROUGH + "==========");
			player.sendMessage(ChatColor.GRAY + "WAIT-MESSAGE: " + ChatColor.RED + getConfig().getString("waitmessage"));
			player.sendMessage(ChatColor.GRAY + "NEEDARROW-MESSAGE: " + ChatColor.RED + getConfig().getString("needarrowmessage"));
			player.sendMessage(ChatColor.GRAY + "PERMISSION-MESSAGE: " + ChatColor.RED + getConfig().getString("permissionmessage"));
			player.sendMessage(ChatColor.GRAY + "SERVER-NAME: " + ChatColor.RED + getConfig().getString("servername"));
			player.sendMessage(ChatColor.GRAY + "NONEARBYPLAYERS-MESSAGE: " + ChatColor.RED + getConfig().getString("nonearbyplayersmessage"));
			player.sendMessage(ChatColor.GRAY + "PERMISSION-MESSAGE-TRUE/FALSE: " + ChatColor.RED + getConfig().getString("showpermissionmessage"));
			player.sendMessage(ChatColor.GRAY + "NEEDARROW-TRUE/FALSE: " + ChatColor.RED + getConfig().getString("needarrow"));
			player.sendMessage(ChatColor.GRAY + "SOUNDEFFECTS-TRUE/FALSE: " + ChatColor.RED + getConfig().getString("sounds"));
			return true;
		}
		// Only the first argument decides the value, compared without regard to case; "true" and
		// "false" are saved as strings.
		if ((cmd.getName().equalsIgnoreCase("pa-show-permission-message")) && ((sender instanceof Player))) {
			if (sender.hasPermission("pa.set")) {
				if (args.length == 0) {
					sender.sendMessage(ChatColor.RED + "/pa-show-permission-message true/false");
					return true;
				}
				if (args[0].equalsIgnoreCase("true")) {
					getConfig().set("showpermissionmessage", "true");
					saveConfig();
					sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "PA-SHOW-PERMISSION-MESSAGE" + ChatColor.DARK_GRAY + "]"
							+ " " + ChatColor.RED + "true");
					sender.sendMessage(ChatColor.DARK_RED + "(players without permission will now see message)");
				}
				if (args[0].equalsIgnoreCase("false")) {
					getConfig().set("showpermissionmessage", "false");
					saveConfig();
					sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "PA-SHOW-PERMISSION-MESSAGE" + ChatColor.DARK_GRAY + "]"
							+ " " + ChatColor.RED + "false");
					sender.sendMessage(ChatColor.DARK_RED + "(players without permission will no longer see message)");
				}
				if (args.length == 2) {
					sender.sendMessage(ChatColor.RED + "Choose one of these: true/false");
					return true;
				}
				// Any other first argument changes nothing and is echoed back with a hint.
				if ((!args[0].equalsIgnoreCase("true")) && (!args[0].equalsIgnoreCase("false"))) {
					sender.sendMessage(ChatColor.RED + "true/false not " + args[0]);
					return true;
				}
				return true;
			} else {
				sender.sendMessage(ChatColor.RED
						+ getConfig().getString("permissionmessage"));
			}
		}
		// Switches the arrow requirement of the bow volley, which the interact handler reads on
		// every sneaking bow left click.
		if ((cmd.getName().equalsIgnoreCase("pa-need-arrow")) && ((sender instanceof Player))) {
			if (sender.hasPermission("pa.set")) {

				if (args.length == 0) {
					sender.sendMessage(ChatColor.RED + "/pa-need-arrow true/false");
					return true;
				}
				if (args[0].equalsIgnoreCase("true")) {
					getConfig().set("needarrow", "true");
					saveConfig();
					sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "PA-NEED-ARROW" + ChatColor.DARK_GRAY + "]"
							+ " " + ChatColor.RED + "true");
					sender.sendMessage(ChatColor.DARK_RED + "(players will now need to have arrows)");
				}
				if (args[0].equalsIgnoreCase("false")) {
					getConfig().set("needarrow", "false");
					saveConfig();
					sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "PA-NEED-ARROW" + ChatColor.DARK_GRAY + "]"
							+ " " + ChatColor.RED + "false");
					sender.sendMessage(ChatColor.DARK_RED + "(players will no longer need to have arrows for bow fire)");
				}
				if (args.length == 2) {
					sender.sendMessage(ChatColor.RED + "Choose one of these: true/false");
					return true;
				}
				if ((!args[0].equalsIgnoreCase("true")) && (!args[0].equalsIgnoreCase("false"))) {
					sender.sendMessage(ChatColor.RED + "true/false not " + args[0]);
					return true;
				}
				return true;
			} else {
				sender.sendMessage(ChatColor.RED
						+ getConfig().getString("permissionmessage"));
			}
		}
		// Switches the click sounds at the top of the interact handler; the combos still work with
		// sounds off.
		if ((cmd.getName().equalsIgnoreCase("pa-play-sound")) && ((sender instanceof Player))) {
			if (sender.hasPermission("pa.set")) {
				if (args.length == 0) {
					sender.sendMessage(ChatColor.RED + "/pa-play-sound true/false");
					return true;
				}
				if (args[0].equalsIgnoreCase("true")) {
					getConfig().set("sounds", "true");
					saveConfig();
					sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "PA-PLAY-SOUND" + ChatColor.DARK_GRAY + "]"
							+ " " + ChatColor.RED + "true");
					sender.sendMessage(ChatColor.DARK_RED + "(players will now hear sound effects of their weapons and armors)");
				}
				if (args[0].equalsIgnoreCase("false")) {
					getConfig().set("sounds", "false");
					saveConfig();
					sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "PA-PLAY-SOUND" + ChatColor.DARK_GRAY + "]"
							+ " " + ChatColor.RED + "false");
					sender.sendMessage(ChatColor.DARK_RED + "(players will no longer hear sound effects of their weapons and armors)");
				}
				if (args.length == 2) {
					sender.sendMessage(ChatColor.RED + "Choose one of these: true/false");
					return true;
				}
				if ((!args[0].equalsIgnoreCase("true")) && (!args[0].equalsIgnoreCase("false"))) {
					sender.sendMessage(ChatColor.RED + "true/false not " + args[0]);
					return true;
				}
				return true;
			} else {
				sender.sendMessage(ChatColor.RED
						+ getConfig().getString("permissionmessage"));
			}
		}
		// Reached for command names not handled above, for non-player senders of the player-only
		// commands, and after permission failures.
		return false;
	}
}
