// Stands in for the Bukkit server: a command that a plugin's executor is handed.
package org.bukkit.command;

public class Command {
}
