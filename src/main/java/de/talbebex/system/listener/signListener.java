/*
 * Runs each line of a sign being written through format.Colorformat and puts the result back on
 * the same line before the sign text is stored.
 */
package de.talbebex.system.listener;

import de.talbebex.system.methoden.format;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class signListener implements Listener {

	@EventHandler
	public void onSign(SignChangeEvent e) {
		for(int i = 0; i < e.getLines().length; i++) {
			e.setLine(i, new format().Colorformat(e.getLine(i)));
		}
	}
}
