// Part of the stand-in for the Spigot 1.8.8 server and its API (stubs/): written from what PvP calls.
package org.bukkit.entity;

import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.util.Vector;

/**
 * A projectile stops where it first comes within reach of a living entity other than its shooter
 * (a block sideways, from the feet to two blocks above them) or reaches the ground, and the server
 * fires a ProjectileHitEvent.
 */
public class Projectile extends Entity {

	private LivingEntity shooter;
	private boolean stopped;

	public void setShooter(LivingEntity shooter) {
		this.shooter = shooter;
	}

	public void tick() {
		if (!stopped) {
			super.tick();
		}
	}

	protected boolean hit() {
		for (Entity other : getWorld().getEntities()) {
			double dx = other.location.getX() - location.getX();
			double dz = other.location.getZ() - location.getZ();
			double above = location.getY() - other.location.getY();
			// A fixed reach, not each entity's hit box as in the game.
			if ((other instanceof LivingEntity) && (other != shooter) && !other.isDead()
					&& (dx * dx + dz * dz <= 1.0D) && (above >= 0) && (above <= 2.0D)) {
				stop();
				return true;
			}
		}
		return false;
	}

	protected void land(double fall) {
		stop();
	}

	protected void stop() {
		stopped = true;
		setVelocity(new Vector(0, 0, 0));
		getWorld().getServer().getPluginManager().callEvent(new ProjectileHitEvent(this));
	}
}
