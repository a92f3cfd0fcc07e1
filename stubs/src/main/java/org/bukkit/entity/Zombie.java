// Part of the stand-in for the Spigot 1.8.8 server and its API (stubs/): written from what PvP calls.
package org.bukkit.entity;

public class Zombie extends Monster {

	private boolean baby;
	private boolean villager;

	public boolean isBaby() {
		return baby;
	}

	public void setBaby(boolean baby) {
		this.baby = baby;
	}

	public void setVillager(boolean villager) {
		this.villager = villager;
	}
}
