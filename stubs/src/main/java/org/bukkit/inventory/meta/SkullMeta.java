// Stand-in for Bukkit's SkullMeta (Spigot 1.13.2 API): the owner of a PLAYER_HEAD item, by name.
package org.bukkit.inventory.meta;

import java.util.Objects;

public class SkullMeta extends ItemMeta {
	private String owner;

	public boolean hasOwner() { return owner != null; }
	public String getOwner() { return owner; }

	public boolean setOwner(String owner) {
		if (owner != null && owner.length() > 16) return false;
		this.owner = owner;
		return true;
	}

	@Override
	public SkullMeta clone() { return (SkullMeta) super.clone(); }

	@Override
	public boolean equals(Object o) { return super.equals(o) && Objects.equals(owner, ((SkullMeta) o).owner); }

	@Override
	public int hashCode() { return 61 * super.hashCode() + Objects.hashCode(owner); }
}
