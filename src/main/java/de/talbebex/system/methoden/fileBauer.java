/*
 * Wraps one YAML file. The constructor loads it once, and setters change only the copy in memory.
 * Nothing reaches disk until save(), which prints any IOException instead of throwing it.
 */
package de.talbebex.system.methoden;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class fileBauer {

	private File f;
	private YamlConfiguration c;

	// One YAML file, name inside the folder path. A missing file reads as empty until save().
	public fileBauer(String path, String name) {
		this.f = new File(path, name);
		this.c = YamlConfiguration.loadConfiguration(f);
	}

	public boolean exists() {
		return f.exists();
	}

	public void setValue(String path, Object value) {
		c.set(path, value);
	}

	public int getInt(String path) {
		return c.getInt(path);
	}

	public String getString(String path) {
		return c.getString(path);
	}

	public boolean getBoolean(String path) {
		return c.getBoolean(path);
	}

	/**
	 * Returns the live configuration, so changes made through it are written by the next save().
	 */
	public YamlConfiguration getConfig() {
		return c;
	}

	public void save() {
		try {
			c.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
