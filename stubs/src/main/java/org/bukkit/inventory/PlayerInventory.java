// Part of the stand-in for the Spigot 1.8.8 server and its API (stubs/): written from what PvP calls.
package org.bukkit.inventory;

import org.bukkit.Material;

/** 36 slots; the first is the one held in the hand. */
public class PlayerInventory {

	private final ItemStack[] slots = new ItemStack[36];

	public ItemStack getItemInHand() {
		return slots[0] == null ? new ItemStack(Material.AIR, 0) : slots[0];
	}

	public void setItemInHand(ItemStack stack) {
		slots[0] = stack;
	}

	public boolean contains(Material type, int amount) {
		int count = 0;
		for (ItemStack slot : slots) {
			if ((slot != null) && (slot.getType() == type)) {
				count += slot.getAmount();
			}
		}
		return count >= amount;
	}

	/** Adds each stack to a similar one, or else to the first empty slot; with none, it is left out. */
	public void addItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			int slot = find(stack);
			if (slot >= 0) {
				// No stack-size cap here; Bukkit caps stacks and returns what did not fit.
				slots[slot].setAmount(slots[slot].getAmount() + stack.getAmount());
			} else if ((slot = find(null)) >= 0) {
				slots[slot] = new ItemStack(stack);
			}
		}
	}

	/** The first slot holding a stack similar to this one, or the first empty slot for null; -1 if none. */
	private int find(ItemStack stack) {
		for (int i = 0; i < slots.length; i++) {
			if (stack == null ? slots[i] == null : (slots[i] != null) && slots[i].isSimilar(stack)) {
				return i;
			}
		}
		return -1;
	}

	/** Takes each stack's amount from the similar stacks, first slot first. */
	public void removeItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			int left = stack.getAmount();
			for (int i = 0; (i < slots.length) && (left > 0); i++) {
				if ((slots[i] != null) && slots[i].isSimilar(stack)) {
					int taken = Math.min(left, slots[i].getAmount());
					left -= taken;
					slots[i].setAmount(slots[i].getAmount() - taken);
					if (slots[i].getAmount() == 0) {
						slots[i] = null;
					}
				}
			}
		}
	}
}
