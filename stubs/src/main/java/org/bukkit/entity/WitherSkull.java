// Part of the stand-in for the Spigot 1.8.8 server and its API (stubs/): written from what PvP calls.
package org.bukkit.entity;

/** Flies straight, and is removed when it hits. */
public class WitherSkull extends Projectile {

	public WitherSkull() {
		gravity = 0;
		drag = 1.0D;
	}

	protected void stop() {
		super.stop();
		// Removed without exploding, unlike the game's wither skull.
		remove();
	}
}
