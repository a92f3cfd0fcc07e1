// Part of the stand-in for the Spigot 1.8.8 server and its API (stubs/): written from what PvP calls.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/** A dropped stack; nothing in the stand-in picks items up. */
public class Item extends Entity {

	private ItemStack stack;
	private int pickupDelay;

	public ItemStack getItemStack() {
		return stack;
	}

	public void setItemStack(ItemStack stack) {
		this.stack = stack;
	}

	public void setPickupDelay(int ticks) {
		pickupDelay = ticks;
	}

	public String getName() {
		return stack.getType().name();
	}
}
