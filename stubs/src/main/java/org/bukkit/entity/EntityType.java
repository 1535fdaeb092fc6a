// Stand-in for Bukkit's EntityType (Spigot 1.13.2 API): the entity types System and the console use.
package org.bukkit.entity;

public enum EntityType {
	PLAYER(Player.class), ZOMBIE(Zombie.class), BLAZE(Blaze.class), ENDERMAN(Enderman.class), WITHER(Wither.class),
	CREEPER(Creeper.class), BAT(Bat.class), PIG(Pig.class), COW(Cow.class), DROPPED_ITEM(Item.class),
	FALLING_BLOCK(FallingBlock.class), FIREWORK(Firework.class);

	private final Class<? extends Entity> entityClass;

	EntityType(Class<? extends Entity> c) { entityClass = c; }
	public Class<? extends Entity> getEntityClass() { return entityClass; }
}
