// Stands in for the Bukkit server: static access to the running stand-in Server.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	// Null for a player who is not online.
	public static Player getPlayerExact(String name) {
		return server.players.get(name);
	}
}
