// Stands in for the Bukkit server: the meta of a head, with its owner.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	private String owner;

	public String getOwner() {
		return owner;
	}

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	@Override
	public String toString() {
		return super.toString() + " owner=" + owner;
	}
}
