// Stand-in for Bukkit's Zombie (Spigot 1.13.2 API): a type of the stand-in entity tree, nothing of its own.
package org.bukkit.entity;

public class Zombie extends Monster {
}
