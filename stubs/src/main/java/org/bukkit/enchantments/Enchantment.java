// Stand-in for Bukkit's Enchantment (Spigot 1.13.2 API): the 1.13 enchantments by Bukkit name and minecraft key.
package org.bukkit.enchantments;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public class Enchantment {
	/**
	 * Both maps fill through e() as the class loads; in Bukkit the constants are wrappers and the
	 * server registers each enchantment into these lookups at startup.
	 */
	private static final Map<String, Enchantment> BY_NAME = new LinkedHashMap<>();
	private static final Map<NamespacedKey, Enchantment> BY_KEY = new LinkedHashMap<>();

	public static final Enchantment PROTECTION_ENVIRONMENTAL = e("PROTECTION_ENVIRONMENTAL", "protection", 4),
			PROTECTION_FIRE = e("PROTECTION_FIRE", "fire_protection", 4), PROTECTION_FALL = e("PROTECTION_FALL", "feather_falling", 4),
			PROTECTION_EXPLOSIONS = e("PROTECTION_EXPLOSIONS", "blast_protection", 4),
			PROTECTION_PROJECTILE = e("PROTECTION_PROJECTILE", "projectile_protection", 4), OXYGEN = e("OXYGEN", "respiration", 3),
			WATER_WORKER = e("WATER_WORKER", "aqua_affinity", 1), THORNS = e("THORNS", "thorns", 3),
			DEPTH_STRIDER = e("DEPTH_STRIDER", "depth_strider", 3), FROST_WALKER = e("FROST_WALKER", "frost_walker", 2),
			BINDING_CURSE = e("BINDING_CURSE", "binding_curse", 1), DAMAGE_ALL = e("DAMAGE_ALL", "sharpness", 5),
			DAMAGE_UNDEAD = e("DAMAGE_UNDEAD", "smite", 5), DAMAGE_ARTHROPODS = e("DAMAGE_ARTHROPODS", "bane_of_arthropods", 5),
			KNOCKBACK = e("KNOCKBACK", "knockback", 2), FIRE_ASPECT = e("FIRE_ASPECT", "fire_aspect", 2),
			LOOT_BONUS_MOBS = e("LOOT_BONUS_MOBS", "looting", 3), SWEEPING_EDGE = e("SWEEPING_EDGE", "sweeping", 3),
			DIG_SPEED = e("DIG_SPEED", "efficiency", 5), SILK_TOUCH = e("SILK_TOUCH", "silk_touch", 1),
			DURABILITY = e("DURABILITY", "unbreaking", 3), LOOT_BONUS_BLOCKS = e("LOOT_BONUS_BLOCKS", "fortune", 3),
			ARROW_DAMAGE = e("ARROW_DAMAGE", "power", 5), ARROW_KNOCKBACK = e("ARROW_KNOCKBACK", "punch", 2),
			ARROW_FIRE = e("ARROW_FIRE", "flame", 1), ARROW_INFINITE = e("ARROW_INFINITE", "infinity", 1),
			LUCK = e("LUCK", "luck_of_the_sea", 3), LURE = e("LURE", "lure", 3), LOYALTY = e("LOYALTY", "loyalty", 3),
			IMPALING = e("IMPALING", "impaling", 5), RIPTIDE = e("RIPTIDE", "riptide", 3), CHANNELING = e("CHANNELING", "channeling", 1),
			MENDING = e("MENDING", "mending", 1), VANISHING_CURSE = e("VANISHING_CURSE", "vanishing_curse", 1);

	private final String name;
	private final int maxLevel;

	/**
	 * No key, start level, item target or conflict check is kept, unlike Bukkit's abstract
	 * Enchantment.
	 */
	private Enchantment(String name, int maxLevel) { this.name = name; this.maxLevel = maxLevel; }

	private static Enchantment e(String name, String key, int maxLevel) {
		Enchantment e = new Enchantment(name, maxLevel);
		BY_NAME.put(name, e);
		BY_KEY.put(NamespacedKey.minecraft(key), e);
		return e;
	}

	public String getName() { return name; }
	public int getMaxLevel() { return maxLevel; }
	public static Enchantment getByName(String name) { return BY_NAME.get(name); }
	public static Enchantment getByKey(NamespacedKey key) { return BY_KEY.get(key); }
}
