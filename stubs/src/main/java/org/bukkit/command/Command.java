// Part of the stand-in for the Spigot 1.8.8 server and its API (stubs/): written from what PvP calls.
package org.bukkit.command;

public class Command {

	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
