// Stand-in for Bukkit's PluginDescriptionFile (Spigot 1.13.2 API): the parsed plugin.yml.
package org.bukkit.plugin;

import java.util.*;

public class PluginDescriptionFile {
	private final Map<?, ?> yml;
	private final List<String> authors = new ArrayList<>();

	public PluginDescriptionFile(Map<?, ?> yml) {
		this.yml = yml;
		if (yml.get("author") != null) authors.add(yml.get("author").toString());
		if (yml.get("authors") != null) for (Object o : (List<?>) yml.get("authors")) authors.add(o.toString());
	}

	/**
	 * A missing key throws NullPointerException here; Bukkit rejects such a plugin.yml while
	 * parsing it.
	 */
	public String getName() { return yml.get("name").toString(); }
	public String getMain() { return yml.get("main").toString(); }
	public String getVersion() { return yml.get("version").toString(); }
	public List<String> getAuthors() { return authors; }

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		return yml.get("commands") == null ? new HashMap<>() : (Map<String, Map<String, Object>>) yml.get("commands");
	}
}
