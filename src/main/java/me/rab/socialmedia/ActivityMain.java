package me.rab.socialmedia;

import me.rab.socialmedia.twitch.TH;
import me.rab.socialmedia.twitch.Twitch;
import me.rab.socialmedia.twitch.TwitchEvent;
import me.rab.socialmedia.youtube.YT;
import me.rab.socialmedia.youtube.YouTube;
import me.rab.socialmedia.youtube.YouTubeEvent;

import org.bukkit.plugin.java.JavaPlugin;

public class ActivityMain extends JavaPlugin {

	public boolean saveconfig = false;
	
	//Runs when the plugin is enabled
	@Override
	public void onEnable() {
		
		//copies the default config values and saves them
		this.getConfig().options().copyDefaults(true);
		// Writes the defaults into config.yml so keys read later, such as TwitchPerm and the GUI
		// titles, have values on first run.
		this.saveConfig();

		//Events and commands goes here
		//commands 
		getCommand("twitch").setExecutor(new Twitch(this));
		getCommand("th").setExecutor(new TH(this));
		
		getCommand("youtube").setExecutor(new YouTube(this));
		getCommand("yt").setExecutor(new YT(this));
		
		//Events
	    getServer().getPluginManager().registerEvents(new YouTubeEvent(this), this);
	    getServer().getPluginManager().registerEvents(new TwitchEvent(this), this);
	}
	
	//Runs when the plugin is disabled; saves the config if it was changed
	@Override
	public void onDisable() {
	
		// Commands change the config only in memory. It is written to disk here, once, and only
		// after a command has set this flag.
		if(saveconfig){
			this.saveConfig();
		}
		
	}
}
