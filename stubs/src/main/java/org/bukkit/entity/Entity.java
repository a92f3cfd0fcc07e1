// Part of the stand-in for the Spigot 1.8.8 server and its API (stubs/): written from what PvP calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {

	/** Blocks a tick that a falling entity gains in downward speed. */
	protected double gravity = 0.08D;
	/** The share of its speed that a moving entity keeps each tick. */
	protected double drag = 0.98D;
	private final UUID uniqueId = UUID.randomUUID();
	protected Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private boolean onGround;
	private double peak;
	private boolean removed;
	private int fireTicks;
	private String customName;

	public UUID getUniqueId() {
		return uniqueId;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Location to) {
		location = to.clone();
		// Ground here is only y <= 0; the game checks the blocks below instead.
		onGround = to.getY() <= 0;
		peak = Math.max(peak, to.getY());
	}

	public void setVelocity(Vector velocity) {
		this.velocity = new Vector(velocity.getX(), velocity.getY(), velocity.getZ());
	}

	public boolean isOnGround() {
		return onGround;
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	/** The custom name without colours, or "-". */
	public String getName() {
		return customName == null ? "-" : ChatColor.stripColor(customName);
	}

	/** Entities in the box reaching x, y and z each way from this one, itself and dead ones left out. */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<Entity>();
		for (Entity other : getWorld().getEntities()) {
			if ((other != this) && !other.isDead() && (Math.abs(other.location.getX() - location.getX()) <= x)
					&& (Math.abs(other.location.getY() - location.getY()) <= y)
					&& (Math.abs(other.location.getZ() - location.getZ()) <= z)) {
				nearby.add(other);
			}
		}
		return nearby;
	}

	public void remove() {
		removed = true;
	}

	public boolean isDead() {
		return removed;
	}

	/**
	 * One tick of movement: the entity moves by its velocity, in steps of at most half a block so
	 * that nothing is passed over, then falls faster and slows down; at y = 0 it lands and stops.
	 */
	public void tick() {
		// Blocks never stop movement here, unlike the game; only y = 0 ends a fall.
		double speed = velocity.length();
		if (onGround && (speed == 0)) {
			return;
		}
		int steps = Math.max(1, (int) Math.ceil(speed / 0.5D));
		for (int i = 0; i < steps; i++) {
			location.add(velocity.getX() / steps, velocity.getY() / steps, velocity.getZ() / steps);
			peak = Math.max(peak, location.getY());
			if (location.getY() <= 0) {
				location.add(0, -location.getY(), 0);
				velocity = new Vector(0, 0, 0);
				onGround = true;
				double fall = peak;
				peak = 0;
				land(fall);
				return;
			}
			if (hit()) {
				return;
			}
		}
		onGround = false;
		velocity.setY(velocity.getY() - gravity).multiply(drag);
	}

	/** Called after each step in the air; true stops the move. */
	protected boolean hit() {
		return false;
	}

	/** Called when the entity reaches the ground after falling from the given height. */
	protected void land(double fall) {
	}
}
