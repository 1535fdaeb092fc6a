/*
 * Spawns a blaze at the stored location with the given health and name, armor, held items and four
 * endless potion effects, then adds it to the plugin's blaze collection. The constructor spawns at
 * once. Values set later through the setters only reach the world if spawnBlaze is called again,
 * and each call spawns another blaze.
 */
package de.talbebex.system.methoden;

import de.talbebex.system.main.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class BlazeBoss {
	
	Main plugin;
	Location loc;
	double leben;
	String name;
	
	/**
	 * Fields are assigned before spawnBlaze runs because it reads all of them.
	 */
	public BlazeBoss(Location loc, double leben, String name, Main plugin) {
		this.loc = loc;
		this.name = name;
		this.leben = leben;
		this.plugin = plugin;
		spawnBlaze();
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
	
	public void spawnBlaze() {
		Blaze b = (Blaze) loc.getWorld().spawnEntity(loc, EntityType.BLAZE);
		// Max health is set first because setHealth rejects a value above the current maximum.
		b.setMaxHealth(getLeben());
		b.setHealth(getLeben());
		b.setCustomName(getName());
		b.setCustomNameVisible(true);
		b.setCanPickupItems(false);
		b.getEquipment().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
		b.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND, 5));
		b.getEquipment().setItemInOffHand(new ItemStack(Material.TNT, 5));
		b.getEquipment().setChestplateDropChance(100F);
		b.getEquipment().setItemInMainHandDropChance(5F);
		b.getEquipment().setItemInOffHandDropChance(10F);
		// A duration of Integer.MAX_VALUE ticks keeps the effect for the entity's life; amplifier
		// 2 is level III, and amplifier 1 on regeneration is level II.
		b.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Integer.MAX_VALUE, 2, true, true));
		b.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, Integer.MAX_VALUE, 2, true, true));
		b.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, Integer.MAX_VALUE, 2, true, true));
		b.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, 1, true, true));
		plugin.blaze.add(b);
	}

}
