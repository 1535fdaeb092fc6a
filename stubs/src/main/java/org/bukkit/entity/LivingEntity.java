// Stand-in for Bukkit's LivingEntity (Spigot 1.13.2 API): health, equipment and potion effects.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
	private double health = 20, maxHealth = 20;
	private final EntityEquipment equipment = new EntityEquipment();
	private final List<PotionEffect> effects = new ArrayList<>();

	public double getHealth() { return health; }

	public void setHealth(double h) {
		if (h < 0 || h > maxHealth) throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + "(" + h + ")");
		health = h;
	}

	public double getMaxHealth() { return maxHealth; }

	public void setMaxHealth(double h) { maxHealth = h; health = Math.min(health, h); }

	@Override
	public boolean isDead() { return super.isDead() || health <= 0; }
	public boolean addPotionEffect(PotionEffect effect) { return effects.add(effect); }
	public Collection<PotionEffect> getActivePotionEffects() { return effects; }
	public EntityEquipment getEquipment() { return equipment; }
	/**
	 * Ignores its argument; in Bukkit this sets whether the mob picks up items.
	 */
	public void setCanPickupItems(boolean b) { }
}
