// Stands in for the Bukkit server: the materials that the plugin uses.
package org.bukkit;

public enum Material {
	SKULL_ITEM, SIGN, BARRIER
}
