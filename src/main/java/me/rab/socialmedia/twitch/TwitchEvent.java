package me.rab.socialmedia.twitch;

import me.rab.socialmedia.ActivityMain;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Reacts to clicks in the Twitch GUI. Items are told apart only by type, skull data value and
 * display name.
 */
public class TwitchEvent implements Listener{

	private ActivityMain plugin;
	public TwitchEvent(ActivityMain pl){
		this.plugin = pl;
	}
	
	//Handles clicks on the Twitch GUI items
	@EventHandler
    public void twitchEvent(InventoryClickEvent event){

		// Only clicks in an inventory whose title equals the translated TwitchGUI config value, as
		// Twitch sets it, are handled, and only on its own slots: the player's inventory below it is
		// left alone.
		if(event.getInventory().getName().equals(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("TwitchGUI")))
				&& event.getInventory().equals(event.getClickedInventory())) {
    		Player player = (Player) event.getWhoClicked();	
    		ItemStack item = event.getCurrentItem();
    		
    		if(item == null){
    			return;
    		}
    		
    		if(item.getType() == Material.SKULL_ITEM){
    			
    			SkullMeta sm = (SkullMeta) item.getItemMeta();
    			
	    		if (item.getDurability() == 3){
					player.sendMessage("" + ChatColor.RED 
							+ plugin.getConfig().getString("TwitchLink." + sm.getOwner()));
					// Cancelling keeps the clicked item from being taken out of the GUI.
					event.setCancelled(true);
					player.closeInventory();
				}
			}
			else if(item.getType() == Material.SIGN){
				
				// This only matches when the configured sign name translates to red "Apply", e.g.
				// "&cApply".
				if(("" + ChatColor.RED + "Apply").equalsIgnoreCase(item.getItemMeta().getDisplayName())){
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("TwitchApplyLink")));
					event.setCancelled(true);
					player.closeInventory();
				}
			}
			else if(item.getType() == Material.BARRIER){
				
				// As with the sign, BarrierCancelName must translate to red "Cancel", e.g.
				// "&cCancel".
				if(("" + ChatColor.RED + "Cancel").equalsIgnoreCase(item.getItemMeta().getDisplayName())){
					event.setCancelled(true);
					player.closeInventory();
				}
			}
    	}
    }
}
