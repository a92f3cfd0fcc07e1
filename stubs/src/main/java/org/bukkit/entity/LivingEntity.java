// Part of the stand-in for the Spigot 1.8.8 server and its API (stubs/): written from what PvP calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {

	private double health = 20.0D;
	private boolean canPickupItems = true;
	private final EntityEquipment equipment = new EntityEquipment();
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	/** Lowers the health, down to 0, where the entity is dead. */
	public void damage(double amount) {
		// No damage event and no armour here, unlike Bukkit.
		health = Math.max(0, health - amount);
	}

	public boolean isDead() {
		return super.isDead() || (health <= 0);
	}

	public void setCanPickupItems(boolean canPickupItems) {
		this.canPickupItems = canPickupItems;
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		for (PotionEffect effect : effects) {
			if (effect.getType() == type) {
				return true;
			}
		}
		return false;
	}
}
