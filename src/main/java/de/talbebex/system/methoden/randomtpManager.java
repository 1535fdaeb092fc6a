package de.talbebex.system.methoden;

import de.talbebex.system.main.Main;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class randomtpManager {

	/**
	 * Teleports the player to a random x and z from -1000 to 1000 in the current world, standing on
	 * the highest block there.
	 */
	public static void randomTp(Player p) {
		World w = p.getWorld();
		Random r = new Random();
		int x = r.nextInt(2001) - 1000;
		int z = r.nextInt(2001) - 1000;
		// In 1.13.2 this is already the y just above the highest block.
		int y = w.getHighestBlockYAt(x, z);
		p.teleport(new Location(w, x, y, z));
		p.sendMessage(Main.getInstance().prefix + "§7Du wurdest zu §3X: " + x + " Y: " + y + " Z: " + z + " §7teleportiert.");
	}
}
