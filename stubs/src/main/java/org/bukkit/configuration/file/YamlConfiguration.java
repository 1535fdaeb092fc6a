// Stand-in for Bukkit's YamlConfiguration (Spigot 1.13.2 API): SnakeYAML behind a FileConfiguration, block style.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.error.YAMLException;
import org.yaml.snakeyaml.representer.Representer;

public class YamlConfiguration extends FileConfiguration {
	private final Yaml yaml;

	public YamlConfiguration() {
		DumperOptions o = new DumperOptions();
		o.setIndent(2);
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		LoaderOptions l = new LoaderOptions();
		yaml = new Yaml(new SafeConstructor(l), new Representer(o), o, l);
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		} catch (FileNotFoundException e) {
			// a missing file gives an empty configuration, as in Bukkit
		} catch (IOException | InvalidConfigurationException e) {
			// Printed to standard error here, whereas Bukkit logs it at SEVERE.
			System.err.println("Cannot load " + file + ": " + e);
		}
		return config;
	}

	@Override
	public String saveToString() {
		String dump = yaml.dump(toMap(false, true));
		return dump.equals("{}\n") ? "" : dump;
	}

	@Override
	public void loadFromString(String contents) throws InvalidConfigurationException {
		Object input;
		try {
			input = yaml.load(contents);
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e);
		}
		if (input != null && !(input instanceof Map)) throw new InvalidConfigurationException("Top level is not a Map.");
		// Leading comment lines are dropped here, whereas Bukkit keeps them as the header and
		// writes them back on save.
		if (input != null) fromMap((Map<?, ?>) input);
	}
}
