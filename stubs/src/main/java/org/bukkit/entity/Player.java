// Part of the stand-in for the Spigot 1.8.8 server and its API (stubs/): written from what PvP calls.
package org.bukkit.entity;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** An op has every permission, anyone else none. What reaches the player is printed as a line. */
public class Player extends LivingEntity implements CommandSender {

	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	/**
	 * Players start as ops here; in Bukkit a player is op only when listed.
	 */
	private boolean op = true;
	private boolean sneaking;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// The permission name is ignored here; Bukkit also applies permission defaults and grants.
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/** Everyone plays in survival here. */
	public GameMode getGameMode() {
		return GameMode.SURVIVAL;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public Location getEyeLocation() {
		return getLocation().add(0, 1.62D, 0);
	}

	/** A new projectile at the eye, flying along the look direction, one block a tick. */
	public <T extends Projectile> T launchProjectile(Class<T> type) {
		T projectile = getWorld().spawn(getEyeLocation(), type);
		projectile.setShooter(this);
		projectile.setVelocity(location.getDirection());
		return projectile;
	}

	public void sendMessage(String message) {
		show("gets message: " + ChatColor.stripColor(message));
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		show("hears " + sound);
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY,
				float offsetZ, float speed, int particleCount, int radius) {
			show("sees " + effect + " at " + location);
		}
	}

	private void show(String what) {
		getWorld().getServer().print(name + " " + what);
	}

	/** A fall of more than 3 blocks deals its height less 3, unless a listener cancels it. */
	protected void land(double fall) {
		if (fall > 3.0D) {
			EntityDamageEvent event = new EntityDamageEvent(this, EntityDamageEvent.DamageCause.FALL, fall - 3.0D);
			getWorld().getServer().getPluginManager().callEvent(event);
			if (!event.isCancelled()) {
				damage(event.getDamage());
			}
		}
	}
}
