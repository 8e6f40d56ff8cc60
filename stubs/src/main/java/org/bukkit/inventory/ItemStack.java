// Stands in for the Bukkit server: an item, its durability (data value) and its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
		this.meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	// A copy: changes show only once it is set back.
	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	@Override
	public String toString() {
		return type + ":" + durability + " " + meta;
	}
}
