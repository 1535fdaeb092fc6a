package de.talbebex.system.methoden;

import de.talbebex.system.main.Main;

import org.bukkit.ChatColor;

public class fileManager {

	public static void setStandardConfig() {
		Main.getInstance().getConfig().options().copyDefaults(true);
		Main.getInstance().getConfig().addDefault("Prefix", "&7[&3System&7]");
		Main.getInstance().saveConfig();
	}

	// Only the prefix is read again: noPerms keeps the prefix it was built with.
	public static void readConfig() {
		Main.getInstance().prefix = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Prefix"));
	}

	// Written only when mysql.yml does not exist yet, so changed values stay.
	public static void setStandardMySQL() {
		fileBauer fb = new fileBauer("plugins//System//", "mysql.yml");
		if(!fb.exists()) {
			fb.setValue("host", "localhost");
			fb.setValue("port", 3306);
			fb.setValue("database", "system");
			fb.setValue("user", "system");
			fb.setValue("password", "system");
			fb.save();
		}
	}

	public static void readMySQL() {
		fileBauer fb = new fileBauer("plugins//System//", "mysql.yml");
		MySQL.host = fb.getString("host");
		MySQL.port = fb.getInt("port");
		MySQL.database = fb.getString("database");
		MySQL.user = fb.getString("user");
		MySQL.password = fb.getString("password");
	}
}
