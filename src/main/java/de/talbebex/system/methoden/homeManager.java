package de.talbebex.system.methoden;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The homes of one player in plugins/System/homes/UUID.yml, each kept as NAME.world, x, y, z, yaw, pitch.
 */
public class homeManager {

	fileBauer fb;
	YamlConfiguration cfg;

	public homeManager(UUID uuid) {
		fb = new fileBauer("plugins//System//homes//", uuid.toString() + ".yml");
		cfg = fb.getConfig();
	}

	public void addHome(Location loc, String name) {
		utilitys.setLocation(cfg, name + ".", loc);
		fb.save();
	}

	// The keys keep the order in which the homes were first set.
	public List<String> getHomes() {
		return new ArrayList<>(cfg.getKeys(false));
	}

	public boolean exist(String name) {
		return cfg.contains(name);
	}

	public Location getLocation(String name) {
		return utilitys.getLocation(cfg, name + ".");
	}

	public void delHome(String name) {
		cfg.set(name, null);
		fb.save();
	}
}
