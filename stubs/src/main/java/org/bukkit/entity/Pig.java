// Stand-in for Bukkit's Pig (Spigot 1.13.2 API): a type of the stand-in entity tree, nothing of its own.
package org.bukkit.entity;

public class Pig extends Animals {
}
