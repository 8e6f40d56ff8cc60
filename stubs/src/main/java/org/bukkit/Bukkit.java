// Stands in for the Bukkit server: static access to the running stand-in Server.
package org.bukkit;

import java.util.UUID;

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

	// The online player of that name, else one who is offline, with the UUID that its name gives.
	public static OfflinePlayer getOfflinePlayer(String name) {
		Player player = server.players.get(name);
		return player != null ? player : new Player(name, null);
	}

	// The player who joined with that UUID, else one whose name is unknown.
	public static OfflinePlayer getOfflinePlayer(final UUID id) {
		for (Player player : server.players.values()) {
			if (player.getUniqueId().equals(id)) {
				return player;
			}
		}
		return new OfflinePlayer() {
			public String getName() {
				return null;
			}

			public UUID getUniqueId() {
				return id;
			}
		};
	}
}
