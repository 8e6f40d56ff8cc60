package me.rab.socialmedia.youtube;

import me.rab.socialmedia.ActivityMain;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class YouTubeEvent implements Listener{

	private ActivityMain plugin;
	public YouTubeEvent(ActivityMain pl){
		this.plugin = pl;
	}
	
	//Handles clicks on the YouTube GUI items
	@EventHandler
    public void youtubeEvent(InventoryClickEvent event){

		// Only clicks in an inventory whose title equals the translated YouTubeGUI config value, as
		// YouTube sets it, are handled, and only on its own slots: the player's inventory below it is
		// left alone.
		if(event.getInventory().getName().equals(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("YouTubeGUI")))
				&& event.getInventory().equals(event.getClickedInventory())) {
    		Player player = (Player) event.getWhoClicked();
    		ItemStack item = event.getCurrentItem();
    		
    		if(item == null){
    			return;
    		}
    		
    		if(item.getType() == Material.SKULL_ITEM){
    			
    			SkullMeta sm = (SkullMeta) item.getItemMeta();
    			
	    		// Data value 3 marks a player head. Its owner selects the YouTubeLink.<owner>
	    		// entry.
	    		if (item.getDurability() == 3){
					player.sendMessage("" + ChatColor.RED 
							+ plugin.getConfig().getString("YouTubeLink." + sm.getOwner()));
					// Cancelling keeps the clicked item from being taken out of the GUI.
					event.setCancelled(true);
					player.closeInventory();
				}
			}
			else if(item.getType() == Material.SIGN) {
				
				// This only matches when the configured sign name translates to red "Apply", e.g.
				// "&cApply".
				if(("" + ChatColor.RED + "Apply").equalsIgnoreCase(item.getItemMeta().getDisplayName())){
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("YouTubeApplyLink")));
					event.setCancelled(true);
					player.closeInventory();
				}
			}
			else if(item.getType() == Material.BARRIER){	
				// BarrierCancelName must likewise translate to red "Cancel".
				if(("" + ChatColor.RED + "Cancel").equalsIgnoreCase(item.getItemMeta().getDisplayName())){
					event.setCancelled(true);
					player.closeInventory();
				}
			}
    	}
    }
}
