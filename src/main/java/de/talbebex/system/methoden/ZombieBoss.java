/*
 * Spawns a zombie at the stored location with the given health and name, an iron chestplate, a
 * diamond sword, a nether star and four endless potion effects, then adds it to the plugin's
 * zombie collection. Creating the object spawns the mob. The setters only change the stored
 * values, which are used again only if spawnZombie is called, and that spawns a new zombie.
 */
package de.talbebex.system.methoden;

import de.talbebex.system.main.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ZombieBoss {
	
	Main plugin;
	Location loc;
	double leben;
	String name;
	
	/**
	 * The assignments come first because spawnZombie reads these fields through the getters.
	 */
	public ZombieBoss(Location loc, double leben, String name, Main plugin) {
		this.loc = loc;
		this.name = name;
		this.leben = leben;
		this.plugin = plugin;
		spawnZombie();
	}
	
	public void setLoc(Location loc) {
		this.loc = loc;
	}
	
	public void setLeben(double leben) {
		this.leben  = leben;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public Location getLoc() {
		return loc;
	}
	
	public double getLeben() {
		return leben;
	}
	
	public String getName() {
		return name;
	}
	
	public void spawnZombie() {
		Zombie z = (Zombie) loc.getWorld().spawnEntity(loc, EntityType.ZOMBIE);
		// setHealth refuses values above max health, so the maximum is set before the current
		// health.
		z.setMaxHealth(getLeben());
		z.setHealth(getLeben());
		z.setCustomName(getName());
		z.setCustomNameVisible(true);
		z.setCanPickupItems(false);
		z.getEquipment().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
		z.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD));
		z.getEquipment().setItemInOffHand(new ItemStack(Material.NETHER_STAR));
		z.getEquipment().setChestplateDropChance(100F);
		z.getEquipment().setItemInMainHandDropChance(10F);
		z.getEquipment().setItemInOffHandDropChance(5F);
		// Zero-based amplifiers: 2 is level III and 1 is level II; Integer.MAX_VALUE ticks keeps
		// the effects running.
		z.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Integer.MAX_VALUE, 2, true, true));
		z.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, Integer.MAX_VALUE, 2, true, true));
		z.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, Integer.MAX_VALUE, 2, true, true));
		z.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, 1, true, true));
		plugin.zombie.add(z);
	}
}
