/*
 * Spawns a wither at the stored location with the given health and name, a diamond chestplate,
 * held items and four endless potion effects, then adds it to the plugin's wither collection.
 * Construction triggers the spawn, so the setters only matter for a later explicit spawnWither
 * call, and each such call spawns one more wither.
 */
package de.talbebex.system.methoden;

import de.talbebex.system.main.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Wither;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class WitherBoss {
	
	Main plugin;
	Location loc;
	double leben;
	String name;
	
	/**
	 * spawnWither reads loc, leben and name, so they are stored before it is called.
	 */
	public WitherBoss(Location loc, double leben, String name, Main plugin) {
		this.loc = loc;
		this.name = name;
		this.leben = leben;
		this.plugin = plugin;
		spawnWither();
	}
	
	public void setLoc(Location loc) {
		this.loc = loc;
	}
	
	public void setLeben(double leben) {
		this.leben = leben;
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
	
	public void spawnWither() {
		Wither w = (Wither) loc.getWorld().spawnEntity(loc, EntityType.WITHER);
		// Maximum health goes first; setHealth throws if the value exceeds the current maximum.
		w.setMaxHealth(getLeben());
		w.setHealth(getLeben());
		w.setCustomName(getName());
		w.setCustomNameVisible(true);
		w.setCanPickupItems(false);
		w.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
		w.getEquipment().setItemInMainHand(new ItemStack(Material.BARRIER, 1));
		w.getEquipment().setItemInOffHand(new ItemStack(Material.MAGMA_BLOCK, 5));
		w.getEquipment().setChestplateDropChance(100F);
		w.getEquipment().setItemInMainHandDropChance(1F);
		w.getEquipment().setItemInOffHandDropChance(10F);
		// Each effect lasts Integer.MAX_VALUE ticks; amplifier 2 means level III and amplifier 1
		// means level II.
		w.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Integer.MAX_VALUE, 2, true, true));
		w.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, Integer.MAX_VALUE, 2, true, true));
		w.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, Integer.MAX_VALUE, 2, true, true));
		w.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, 1, true, true));
		plugin.wither.add(w);
	}

}
