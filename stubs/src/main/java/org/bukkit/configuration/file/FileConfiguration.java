// Stand-in for Bukkit's FileConfiguration (Spigot 1.13.2 API): a configuration saved to and loaded from a file, with defaults.
package org.bukkit.configuration.file;

import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;

public abstract class FileConfiguration extends ConfigurationSection {
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() { return options; }

	public void addDefault(String path, Object value) {
		// Defaults are held in a YamlConfiguration here, where Bukkit's MemoryConfiguration
		// creates a MemoryConfiguration.
		if (defaults == null) defaults = new YamlConfiguration();
		defaults.set(path, value);
	}

	public void save(File file) throws IOException {
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null) parent.mkdirs();
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		try (InputStream in = new FileInputStream(file)) {
			loadFromString(new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8));
		}
	}

	public abstract String saveToString();

	public abstract void loadFromString(String contents) throws InvalidConfigurationException;
}
