/*
 * Spawns an enderman at the stored location with the given health and name, diamond boots, held
 * items and four endless potion effects, then adds it to the plugin's enderman collection. The
 * constructor spawns immediately. Changing location, health or name through the setters afterwards
 * does not alter the spawned mob, and calling spawnEnderman again creates a second one.
 */
package de.talbebex.system.methoden;

import de.talbebex.system.main.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EnderBoss {
	
	Main plugin;
	Location loc;
	double leben;
	String name;
	
	/**
	 * All four fields must be set before the spawn call, which reads them through the getters.
	 */
	public EnderBoss(Location loc, double leben, String name, Main plugin) {
		this.loc = loc;
		this.name = name;
		this.leben = leben;
		this.plugin = plugin;
		spawnEnderman();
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
	
	public void spawnEnderman() {
		Enderman e = (Enderman) loc.getWorld().spawnEntity(loc, EntityType.ENDERMAN);
		// The order matters: setHealth with a value above the current maximum is rejected, so the
		// maximum is raised first.
		e.setMaxHealth(getLeben());
		e.setHealth(getLeben());
		e.setCustomName(getName());
		e.setCustomNameVisible(true);
		e.setCanPickupItems(false);
		e.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
		e.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND, 5));
		e.getEquipment().setItemInOffHand(new ItemStack(Material.DIAMOND_BLOCK, 5));
		e.getEquipment().setBootsDropChance(100F);
		e.getEquipment().setItemInMainHandDropChance(5F);
		e.getEquipment().setItemInOffHandDropChance(10F);
		// Amplifiers count from zero, so 2 gives level III; Integer.MAX_VALUE ticks makes each
		// effect effectively permanent.
		e.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Integer.MAX_VALUE, 2, true, true));
		e.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, Integer.MAX_VALUE, 2, true, true));
		e.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, Integer.MAX_VALUE, 2, true, true));
		e.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, 1, true, true));
		plugin.enderman.add(e);
	}
}
