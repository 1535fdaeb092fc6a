// Stand-in for Bukkit's NamespacedKey (Spigot 1.13.2 API): "namespace:key" names such as minecraft:sharpness.
package org.bukkit;

public final class NamespacedKey {
	private final String namespace, key;

	private NamespacedKey(String namespace, String key) { this.namespace = namespace; this.key = key; }

	/**
	 * The key is not checked here, whereas Bukkit rejects invalid key characters.
	 */
	public static NamespacedKey minecraft(String key) { return new NamespacedKey("minecraft", key); }

	@Override
	public boolean equals(Object o) { return o instanceof NamespacedKey && toString().equals(o.toString()); }

	@Override
	public int hashCode() { return toString().hashCode(); }

	@Override
	public String toString() { return namespace + ":" + key; }
}
