/*
 * Handles /yt by editing the YouTube part of the plugin config in memory. The add and remove
 * subcommands put a player's UUID string into the YouTubers list or take it out, and link stores a
 * text value under YouTubeLink.<name>. YouTube reads the list to build its GUI, and YouTubeEvent
 * reads a link when a head is clicked. Changes only set plugin.saveconfig, so ActivityMain writes
 * them to disk when the plugin is disabled.
 */
package me.rab.socialmedia.youtube;

import java.util.List;

import me.rab.socialmedia.ActivityMain;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//Youtube Add/Remove players
/**
 * Handles /yt. It adds an online player's UUID to the YouTubers list or removes a player's UUID
 * from it, or stores a link under YouTubeLink.<name>.
 */
public class YT implements CommandExecutor{

	public ActivityMain plugin;
	public YT(ActivityMain pl){
		this.plugin = pl;
    }
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//As we still are a command, make sure only players use it
		if(!(sender instanceof Player)){
			sender.sendMessage("Only players can do that!");
			return false;
		}
		
		//Creates the Player object for future use
		Player player = (Player) sender;
			
		// The permission node name is read from the TwitchPerm config value, the same one /th
		// checks.
		if(!player.hasPermission(plugin.getConfig().getString("TwitchPerm"))){
			player.sendMessage("" + ChatColor.DARK_RED + "Insufficient permission.");
			return true;
		}
		else {
			if(args.length < 2){
				player.sendMessage("" + ChatColor.DARK_RED + "Use /yt <add/remove> <player> to add/remove a player into gui");
				player.sendMessage("" + ChatColor.DARK_RED + "Use /yt link <player> <link> to add a link into gui");
				return true;
			}
			
			// The flag is set before the subcommand is validated, so any call with two or more
			// arguments makes onDisable save the config, even one that changes nothing.
			plugin.saveconfig = true;
			
			if(args.length == 2){
				if(args[0].equalsIgnoreCase("add")){
					Player target = Bukkit.getPlayerExact(args[1]);
					if(target == null){
						player.sendMessage("" + ChatColor.RED + "Player not online!");
						return true;
					}
					String uuidAsString = target.getUniqueId().toString();
					// The whole list is copied out, changed, and stored back with set, and the
					// contains check keeps each UUID in it at most once.
					List<String> Youtubers = plugin.getConfig().getStringList("YouTubers");
					
					if(Youtubers.contains(uuidAsString)){
						player.sendMessage("" + ChatColor.RED + "Player already in list!");
						return true;
					}
					
					Youtubers.add(uuidAsString);
					plugin.getConfig().set("YouTubers", Youtubers);
					player.sendMessage("" + ChatColor.GREEN + "Sucessfully added!");
					return true;
				}
				if(args[0].equalsIgnoreCase("remove")){
					// getOfflinePlayer also finds a player who has logged out.
					String uuidAsString = Bukkit.getOfflinePlayer(args[1]).getUniqueId().toString();
					List<String> Youtubers = plugin.getConfig().getStringList("YouTubers");
					
					if(!Youtubers.contains(uuidAsString)){
						player.sendMessage("" + ChatColor.RED + "Player not in list!");
						return true;
					}
					
					Youtubers.remove(uuidAsString);
					plugin.getConfig().set("YouTubers", Youtubers);
					player.sendMessage("" + ChatColor.GREEN + "Sucessfully removed!");
					return true;
				}
			}
			
			else if(args.length == 3){
				// Example: /yt link Steve abc stores abc at YouTubeLink.Steve, using the name as
				// typed, while YouTubeEvent reads links back under the head owner's name.
				if(args[0].equalsIgnoreCase("link")){
					
					//Set can set stringlists etc
					plugin.getConfig().set("YouTubeLink." + args[1], args[2]);
					player.sendMessage("" + ChatColor.GREEN + "Sucessfully added link!");
					return true;
				}
			}
			
			else {
				player.sendMessage("" + ChatColor.DARK_RED + "Use to add player into gui /yt <add/remove> <player>");
				player.sendMessage("" + ChatColor.DARK_RED + "Use to add a link into gui /yt link <player> <link>");
				return true;
			}
		}
			
			// This is reached when two arguments name neither add nor remove, or when three
			// arguments don't start with link.
			player.sendMessage("" + ChatColor.RED +  "[ERROR] An unexpected error has occured. Please contact ExampleDev.");
		return true;
	}
}
