// Stands in for the Bukkit server: the base of a plugin's main class, with its commands and its
// config.yml in the data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private Map<String, PluginCommand> commands;
	private File configFile;
	private FileConfiguration config;

	// Called by the stand-in Server before onEnable.
	public final void init(Map<String, PluginCommand> commands, File dataFolder) {
		this.commands = commands;
		this.configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	// The saved config.yml, with the plugin's own config.yml resource as its defaults.
	public FileConfiguration getConfig() {
		try {
			if (config == null) {
				config = new FileConfiguration(configFile.exists() ? new FileInputStream(configFile) : null,
						getClass().getClassLoader().getResourceAsStream("config.yml"));
			}
			return config;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
