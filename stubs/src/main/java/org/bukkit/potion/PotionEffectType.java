// Stand-in for Bukkit's PotionEffectType (Spigot 1.13.2 API): the effect types System gives its bosses.
package org.bukkit.potion;

public class PotionEffectType {
	public static final PotionEffectType INCREASE_DAMAGE = new PotionEffectType("INCREASE_DAMAGE"),
			DAMAGE_RESISTANCE = new PotionEffectType("DAMAGE_RESISTANCE"), GLOWING = new PotionEffectType("GLOWING"),
			REGENERATION = new PotionEffectType("REGENERATION");

	private final String name;

	private PotionEffectType(String name) { this.name = name; }

	public String getName() { return name; }
}
