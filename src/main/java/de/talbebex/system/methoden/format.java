/*
 * Turns ampersand color and style codes into section-sign codes by chained literal replacements,
 * for digits, lowercase a–f, k–o and r.
 */
package de.talbebex.system.methoden;

public class format {
	
	public String Colorformat(String output){
		
		// Uppercase codes pass through unchanged, e.g. "&aHi &Lx" becomes "§aHi &Lx".
		return output.replace("&0", "§0")
				.replace("&1", "§1")
				.replace("&2", "§2")
				.replace("&3", "§3")
				.replace("&4", "§4")
				.replace("&5", "§5")
				.replace("&6", "§6")
				.replace("&7", "§7")
				.replace("&8", "§8")
				.replace("&9", "§9")
				.replace("&a", "§a")
				.replace("&b", "§b")
				.replace("&c", "§c")
				.replace("&d", "§d")
				.replace("&e", "§e")
				.replace("&f", "§f")
				.replace("&r", "§r")
				.replace("&k", "§k")
				.replace("&l", "§l")
				.replace("&m", "§m")
				.replace("&n", "§n")
				.replace("&o", "§o");
		
		
	}
	

}
