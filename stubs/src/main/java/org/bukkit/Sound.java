// Part of the stand-in for the Spigot 1.8.8 server and its API (stubs/): written from what PvP calls.
package org.bukkit;

public enum Sound {
	ANVIL_LAND, BLAZE_HIT, CHEST_OPEN, DIG_STONE, DIG_WOOD, EXPLODE, HORSE_ARMOR, ITEM_BREAK, SHOOT_ARROW, STEP_STONE,
	STEP_WOOD, WITHER_SHOOT, ZOMBIE_INFECT, ZOMBIE_REMEDY, ZOMBIE_UNFECT
}
