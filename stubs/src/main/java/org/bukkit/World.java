// Stand-in for Bukkit's World (Spigot 1.13.2 API): a flat world kept in memory.
package org.bukkit;

import java.util.*;
import org.bukkit.block.*;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;
import stubserver.Host;

public class World {
	private final String name;
	private long time;
	private boolean storm, thunder;
	private final Map<String, Material> placed = new HashMap<>();
	private final Map<String, BlockState> states = new HashMap<>();

	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public Location getSpawnLocation() { return new Location(this, 0, 4, 0); }
	public Block getBlockAt(int x, int y, int z) { return new Block(this, x, y, z); }
	public Block getBlockAt(Location l) { return getBlockAt(l.getBlockX(), l.getBlockY(), l.getBlockZ()); }

	/** Ground: bedrock y=0, dirt y=1-2, grass block y=3, air above; placed blocks over it. */
	public Material typeAt(int x, int y, int z) {
		Material m = placed.get(x + "," + y + "," + z);
		if (m != null) return m;
		return y == 0 ? Material.BEDROCK : y == 1 || y == 2 ? Material.DIRT : y == 3 ? Material.GRASS_BLOCK : Material.AIR;
	}

	public void setTypeAt(int x, int y, int z, Material m) { placed.put(x + "," + y + "," + z, m); states.remove(x + "," + y + "," + z); }

	/** A block's state, kept until its type changes: a Chest for CHEST, a Sign for SIGN and WALL_SIGN. */
	public BlockState stateAt(int x, int y, int z) {
		Material m = typeAt(x, y, z);
		return states.computeIfAbsent(x + "," + y + "," + z, k -> m == Material.CHEST ? new Chest() : m == Material.SIGN || m == Material.WALL_SIGN ? new Sign() : new BlockState());
	}

	/** As in CraftBukkit 1.13.2: the y just above the highest non-air block (4 on flat ground). */
	public int getHighestBlockYAt(int x, int z) { for (int y = 255; y >= 0; y--) if (typeAt(x, y, z) != Material.AIR) return y + 1; return 0; }

	public long getTime() { return time; }
	public void setTime(long t) { time = (t % 24000 + 24000) % 24000; }
	public boolean hasStorm() { return storm; }
	public void setStorm(boolean b) { storm = b; }
	public boolean isThundering() { return thunder; }
	public void setThundering(boolean b) { thunder = b; }

	public List<Entity> getEntities() {
		List<Entity> list = new ArrayList<>();
		for (Entity e : Host.host.entities) if (!e.isDead() && e.getWorld() == this) list.add(e);
		for (Player p : Host.host.online) if (p.getWorld() == this) list.add(p);
		return list;
	}

	public Entity spawnEntity(Location l, EntityType type) {
		try {
			Entity e = type.getEntityClass().newInstance();
			e.setType(type);
			e.teleport(l);
			Host.host.entities.add(e);
			return e;
		} catch (ReflectiveOperationException ex) {
			throw new IllegalArgumentException("Cannot spawn " + type, ex);
		}
	}

	public FallingBlock spawnFallingBlock(Location l, BlockData data) {
		FallingBlock f = (FallingBlock) spawnEntity(l, EntityType.FALLING_BLOCK);
		f.setBlockData(data);
		return f;
	}

	public Item dropItemNaturally(Location l, ItemStack item) {
		Item i = (Item) spawnEntity(l, EntityType.DROPPED_ITEM);
		i.setItemStack(item);
		return i;
	}
}
