package me.rab.socialmedia.twitch;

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
 * Handles /twitch. It opens a 36-slot GUI with one head per Twitchers entry, plus the sign and
 * barrier items.
 */
public class Twitch implements CommandExecutor{
	
	public ActivityMain plugin;
    public Twitch(ActivityMain pl) {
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
    	Inventory inv = Bukkit.createInventory(null, 36, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("TwitchGUI")));
    	
    	//gets the stored entries out of the config
    	List<String> Twitchers = plugin.getConfig().getStringList("Twitchers");
    	
    	int slot = 0;
    	
    	// Entries fill slots from 0 upward in list order. Slots 27 and 35 are set afterwards, so a
    	// head placed there is replaced by the sign or barrier. Entries past slot 35 are left out.
    	for (String twitcher : Twitchers) {
    		if(slot == 36){
    			break;
    		}
			ItemStack s = nameItem(new ItemStack(Material.SKULL_ITEM), twitcher);
			SkullMeta sm = (SkullMeta) s.getItemMeta();
    		// Data value 3 makes SKULL_ITEM a player head. TwitchEvent only reacts to heads with
    		// this value.
    		s.setDurability((short) 3);
    		// The owner is the listed player's name, which gives the head its skin. TwitchEvent looks
    		// up the link under TwitchLink.<owner>.
    		sm.setOwner(Bukkit.getOfflinePlayer(UUID.fromString(twitcher)).getName());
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
        
        // TwitchEvent acts on the sign only when ApplySignName translates to red "Apply", and on
        // the barrier only when BarrierCancelName translates to red "Cancel".
        ItemStack Apply = nameItem(Material.SIGN, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ApplySignName")));
    	inv.setItem(27, Apply);
    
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
