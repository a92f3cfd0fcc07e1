// Part of the stand-in for the Spigot 1.8.8 server and its API (stubs/): written from what PvP calls.
package org.bukkit.entity;

import org.bukkit.event.entity.EntityDamageByEntityEvent;

/** A monster attacks its living target once a second while the target is within a block. */
public class Monster extends LivingEntity {

	private LivingEntity target;
	private int attackWait;

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	public void tick() {
		super.tick();
		if (attackWait > 0) {
			attackWait--;
		} else if ((target != null) && !target.isDead() && (target.location.distance(location) <= 1.0D)) {
			// Fixed 2 damage per 20 ticks, unlike server mob AI.
			attackWait = 19;
			EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(this, target, 2.0D);
			getWorld().getServer().getPluginManager().callEvent(event);
			if (!event.isCancelled()) {
				target.damage(event.getDamage());
			}
		}
	}
}
