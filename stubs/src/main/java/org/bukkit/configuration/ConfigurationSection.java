// Stand-in for Bukkit's ConfigurationSection/MemorySection (Spigot 1.13.2 API): nested values under dotted paths, with defaults.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigurationSection {
	private final Map<String, Object> map = new LinkedHashMap<>();
	private final ConfigurationSection root;
	private final String path;
	protected ConfigurationSection defaults; // on the root only, filled by addDefault

	protected ConfigurationSection() {
		root = this;
		path = "";
	}

	private ConfigurationSection(ConfigurationSection parent, String key) {
		root = parent.root;
		path = parent.path.isEmpty() ? key : parent.path + "." + key;
	}

	private boolean copyDefaults() {
		return root instanceof FileConfiguration && ((FileConfiguration) root).options().copyDefaults();
	}

	private Object getDefault(String p) {
		return root.defaults == null ? null : root.defaults.get(path.isEmpty() ? p : path + "." + p);
	}

	// The section that holds the last part of p (made on the way when create), or null.
	private ConfigurationSection holder(String p, boolean create) {
		ConfigurationSection s = this;
		// Always splits on '.' here, whereas Bukkit uses the separator set in options().
		for (int i; (i = p.indexOf('.')) != -1; p = p.substring(i + 1)) {
			String k = p.substring(0, i);
			Object o = s.map.get(k);
			if (!(o instanceof ConfigurationSection)) {
				if (!create) return null;
				o = new ConfigurationSection(s, k);
				s.map.put(k, o);
			}
			s = (ConfigurationSection) o;
		}
		return s;
	}

	private static String last(String p) { return p.substring(p.lastIndexOf('.') + 1); }

	public Object get(String path) { return get(path, getDefault(path)); }

	public Object get(String path, Object def) {
		if (path.isEmpty()) return this;
		ConfigurationSection s = holder(path, false);
		Object v = s == null ? null : s.map.get(last(path));
		return v == null ? def : v;
	}

	public void set(String path, Object value) {
		ConfigurationSection s = holder(path, value != null);
		if (value != null) s.map.put(last(path), value);
		else if (s != null) s.map.remove(last(path));
	}

	public boolean contains(String path) { return get(path) != null; }

	public String getString(String path) {
		Object v = get(path);
		return v == null ? null : v.toString();
	}

	private Number number(String path) {
		Object v = get(path);
		if (!(v instanceof Number)) v = getDefault(path);
		return v instanceof Number ? (Number) v : 0;
	}

	public int getInt(String path) { return number(path).intValue(); }
	public long getLong(String path) { return number(path).longValue(); }
	public double getDouble(String path) { return number(path).doubleValue(); }

	public boolean getBoolean(String path) {
		Object v = get(path);
		if (!(v instanceof Boolean)) v = getDefault(path);
		return Boolean.TRUE.equals(v);
	}

	// Keys (with copyDefaults on, the defaults' keys first), deep ones as dotted paths.
	public Set<String> getKeys(boolean deep) { return toMap(deep, false).keySet(); }

	// Values by key (deep ones as dotted paths); plain turns sections into nested maps, for dumping.
	protected Map<String, Object> toMap(boolean deep, boolean plain) {
		Map<String, Object> out = new LinkedHashMap<>();
		Object d = copyDefaults() && root.defaults != null ? root.defaults.get(path, null) : null;
		if (d instanceof ConfigurationSection) ((ConfigurationSection) d).collect(out, "", deep, plain);
		collect(out, "", deep, plain);
		return out;
	}

	private void collect(Map<String, Object> out, String prefix, boolean deep, boolean plain) {
		for (Map.Entry<String, Object> e : map.entrySet()) {
			Object v = e.getValue();
			boolean section = v instanceof ConfigurationSection;
			out.put(prefix + e.getKey(), section && plain ? ((ConfigurationSection) v).toMap(false, true) : v);
			if (section && deep) ((ConfigurationSection) v).collect(out, prefix + e.getKey() + ".", true, plain);
		}
	}

	// Reads nested maps (as SnakeYAML gives them) into sections.
	protected void fromMap(Map<?, ?> input) {
		for (Map.Entry<?, ?> e : input.entrySet()) {
			String k = String.valueOf(e.getKey());
			if (e.getValue() instanceof Map) {
				// A key with a dot stays one literal key here, whereas Bukkit's createSection
				// splits it into nested sections.
				ConfigurationSection c = new ConfigurationSection(this, k);
				map.put(k, c);
				c.fromMap((Map<?, ?>) e.getValue());
			} else {
				set(k, e.getValue());
			}
		}
	}
}
