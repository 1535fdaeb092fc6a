// Stand-in for Bukkit's InvalidConfigurationException (Spigot 1.13.2 API): thrown when YAML text can't be read.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {
	public InvalidConfigurationException(String msg) { super(msg); }
	public InvalidConfigurationException(Throwable cause) { super(cause); }
}
