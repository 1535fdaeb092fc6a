/*
 * Sets the server list MOTD on each ping. While Main's wartung flag is on, it shows a fixed
 * notice; otherwise it shows a fixed first line over one of four second lines picked at random.
 */
package de.talbebex.system.listener;

import de.talbebex.system.main.Main;

import java.util.Random;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerListPingListener implements Listener {

	public String top;
	public String bottom[];

	public ServerListPingListener() {
		top = "§6MineCraft§4Server §5Plugin build by Falkenhain!";
		bottom = new String[] {"§aHabt Spaß beim Spielen!", "§eKommt auf unseren Server!", "§4Hier gibt es immer etwas neues!", "§9Tolle Spieler und ein tolles Team, findet Ihr hier!"};
	}

	@EventHandler
	public void onPing(ServerListPingEvent e) {
		if(Main.instance.wartung) {
			e.setMotd("§4§lDieser Server befindet sich momentan in Wartungsarbeiten.\n§6Kontakt über Discord möglich: §5<DiscordLink>");
		}else {
			String top = "§6MineCraft§4Server §5Plugin build by Falkenhain!";
			String[] bottom = {"§aHabt Spaß beim Spielen!", "§eKommt auf unseren Server!", "§4Hier gibt es immer etwas neues!", "§9Tolle Spieler und ein tolles Team, findet Ihr hier!"};
			// nextInt(bottom.length) returns 0 to 3, so any of the four lines can be shown. The
			// text is rebuilt inside the method on every ping.
			e.setMotd(top+"\n"+bottom[new Random().nextInt(bottom.length)]);
		}
	}
}
