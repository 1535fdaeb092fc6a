// Stand-in for Bukkit's Creature (Spigot 1.13.2 API): a type of the stand-in entity tree, nothing of its own.
package org.bukkit.entity;

public class Creature extends LivingEntity {
}
