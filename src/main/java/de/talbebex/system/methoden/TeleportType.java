/*
 * Three named teleport modes, with no fields or behaviour attached.
 */
package de.talbebex.system.methoden;

public enum TeleportType {
	
	NORMAL, 
	HERE, 
	AllHERE;
}
