package de.talbebex.system.listener;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.banManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerLoginListener implements Listener {

	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		Player p = e.getPlayer();
		String uuid = p.getUniqueId().toString();
		// A ban whose end (-1 = permanent) has not come yet refuses the login. A ban that has run
		// out is lifted here and the player gets in.
		if(banManager.isBanned(uuid)) {
			long end = banManager.getEnd(uuid);
			if(end == -1 || end > System.currentTimeMillis()) {
				e.disallow(PlayerLoginEvent.Result.KICK_BANNED, banManager.getBanMessage(uuid));
				return;
			}
			banManager.unban(uuid);
		}
		if(Main.getInstance().wartung && !p.hasPermission("system.wartung") && !p.isOp()) {
			e.disallow(PlayerLoginEvent.Result.KICK_OTHER, "§4§lDer Server befindet sich momentan in Wartungsarbeiten.\n§6Bitte versuche es später erneut.");
		}
	}
}
