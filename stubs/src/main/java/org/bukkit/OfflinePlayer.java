// Stands in for the Bukkit server: a player who may or may not be online.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
	String getName();

	UUID getUniqueId();
}
