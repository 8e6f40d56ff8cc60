package me.rab.socialmedia.youtube;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.rab.socialmedia.ActivityMain;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Handles /youtube. It opens a 36-slot GUI with one head per YouTubers entry, plus the sign and
 * barrier items.
 */
public class YouTube implements CommandExecutor{
	
	public ActivityMain plugin;
    public YouTube(ActivityMain pl) {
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
	
		//Create GUI and Items
    	Inventory inv = Bukkit.createInventory(null, 36, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("YouTubeGUI")));
    	
    	//gets the stored entries out of the config
    	List<String> Youtubers = plugin.getConfig().getStringList("YouTubers");
    	
    	int slot = 0;
    	
    	// Entries fill slots from 0 upward in list order. Slots 27 and 35 are set afterwards, so a
    	// head placed there is replaced by the sign or barrier. Entries past slot 35 are left out.
    	for (String youtuber : Youtubers) {
    		if(slot == 36){
    			break;
    		}
			ItemStack s = nameItem(new ItemStack(Material.SKULL_ITEM), youtuber);
			SkullMeta sm = (SkullMeta) s.getItemMeta();
    		// Data value 3 makes SKULL_ITEM a player head. YouTubeEvent only reacts to heads with
    		// this value.
    		s.setDurability((short) 3);
    		// The owner is the listed player's name, which gives the head its skin. YouTubeEvent looks
    		// up the link under YouTubeLink.<owner>.
    		sm.setOwner(Bukkit.getOfflinePlayer(UUID.fromString(youtuber)).getName());
    		sm.setDisplayName("" + ChatColor.WHITE + (sm.getOwner()));
    		ArrayList<String> slore = new ArrayList<String>();
    		slore.add(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SkullLore")));
    		sm.setLore(slore);
    		s.setItemMeta(sm);
    		inv.setItem(slot, s);
    		slot++;
    	}
    	
    	ItemStack cancel = nameItem(Material.BARRIER, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("BarrierCancelName")));
        // In 36 slots (0–35), 35 is the last slot of the bottom row and 27 its first.
        inv.setItem(35, cancel);
        
        // YouTubeEvent acts on the sign only when ApplySignName translates to red "Apply", and on
        // the barrier only when BarrierCancelName translates to red "Cancel".
        ItemStack Apply = nameItem(Material.SIGN, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ApplySignName")));
    	inv.setItem(27, Apply);
    	
    	//opens the inventory specified by 'inv' to the player.
    	player.openInventory(inv);	
		return true;
	}
	
	/**
	 * Sets the display name of the given ItemStack and returns it.
	 * @param item	ItemStack
	 * @param name	Name
	 * @return	ItemStack with name
	 */
	private ItemStack nameItem(ItemStack item, String name)
	{
	     ItemMeta meta = item.getItemMeta();
	     meta.setDisplayName(name);
	     item.setItemMeta(meta);
	     return item;
	}
	
	/**
	 * Creates an ItemStack based off a Material and name parameters.
	 * @param item Material
	 * @param name Name
	 * @return ItemStack
	 */
	private ItemStack nameItem(Material item, String name)
	{
	     return nameItem(new ItemStack(item), name);
	} 
}
