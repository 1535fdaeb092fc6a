// Stand-in for Bukkit's Creeper (Spigot 1.13.2 API): a type of the stand-in entity tree, nothing of its own.
package org.bukkit.entity;

public class Creeper extends Monster {
}
