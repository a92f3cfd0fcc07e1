// Part of the stand-in for the Spigot 1.8.8 server and its API (stubs/): written from what PvP calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/** One flat world: the ground lies at y = 0. */
public class World {

	private final Server server;
	private final List<Entity> entities = new ArrayList<Entity>();

	public World(Server server) {
		this.server = server;
	}

	public Server getServer() {
		return server;
	}

	/** Every entity that was ever in this world, removed ones included. */
	public List<Entity> getEntities() {
		// The live list, unlike Bukkit, which returns a new one.
		return entities;
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			return add(type.getDeclaredConstructor().newInstance(), location);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("no entity " + type.getSimpleName(), e);
		}
	}

	public <T extends Entity> T add(T entity, Location location) {
		entity.teleport(location);
		entities.add(entity);
		return entity;
	}

	public Item dropItem(Location location, ItemStack stack) {
		Item item = spawn(location, Item.class);
		item.setItemStack(stack);
		return item;
	}

	public void tick() {
		for (Entity entity : new ArrayList<Entity>(entities)) {
			if (!entity.isDead()) {
				entity.tick();
			}
		}
	}
}
