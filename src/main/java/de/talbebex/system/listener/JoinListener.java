/*
 * Runs the welcome steps for each joining player. These are a spawn teleport or a missing-spawn
 * notice, the scoreboard and a title, and a per-UUID join count in its own YAML file. They also
 * cover a first-join counter in the plugin config, hiding vanished players, lifting a ban, and a
 * tab list name coloured by group.
 */
package de.talbebex.system.listener;

import de.talbebex.system.command.vanishCMD;
import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.banManager;
import de.talbebex.system.methoden.fileBauer;
import de.talbebex.system.methoden.scoreboard;
import de.talbebex.system.methoden.title;

import java.io.File;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class JoinListener implements Listener {
	
	/**
	 * Used only for config reads and saves; the other steps reach Main through its static
	 * accessors.
	 */
	public final Main main;
	public JoinListener(Main main) {
		this.main = main;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		File file = new File("plugins//System//spawn//spawn.yml");
		// Only players with system.system hear that the spawn file is missing; when it exists,
		// every player runs the spawn command.
		if(!file.exists() && p.hasPermission("system.system")) {
			p.sendMessage(Main.instance.prefix+"§cDer Globale Spawn wurde noch nicht gesetzt.");
		}
		if(file.exists()) {
			e.getPlayer().performCommand("spawn");
		}
		scoreboard.updateScoreboard(p);
		title.sendTitle(p, 20, 50, 20, "§eWillkommen auf unserem Server", "§6"+p.getName());
		fileBauer fb = new fileBauer("plugins//System//"+Main.getInstance().getName()+"//Users//", e.getPlayer().getUniqueId().toString()+".yml");
		// A first join starts the count at 1, and later joins add one, e.g. 2 becomes 3. The
		// message below reads the saved value back.
		if(fb.exists()) {
			fb.setValue("joined", fb.getInt("joined")+1);
		}else {
			fb.setValue("joined", 1);
		}
		fb.save();
		e.getPlayer().sendMessage(Main.getInstance().prefix+"§aDu bist schon §3"+fb.getInt("joined")+"§a mal auf dem Server gewesen! §e:D");
		// A missing UserCounter reads as 0, so the first new player raises it to 1. Only players
		// who haven't played here before increment and save it.
		int userCounter = main.getConfig().getInt("UserCounter");
		if(!p.hasPlayedBefore()) {
			userCounter++;
			main.getConfig().set("UserCounter", userCounter);
			e.setJoinMessage(Main.getInstance().prefix+"§3 "+p.getName()+"§7 hat den Server zum ersten mal betreten. User Counter: §c"+userCounter);
			main.saveConfig();
		}else {
			e.setJoinMessage("§7[§e+§7] "+p.getName());
		}
		for(Player vanish : vanishCMD.vanished) {
			if(!e.getPlayer().hasPermission("system.vanish.see")) {
				e.getPlayer().hidePlayer(vanish);
			}
		}
		if(banManager.isBanned(p.getUniqueId().toString())) {
			banManager.unban(p.getUniqueId().toString());
		}
		String playername = p.getDisplayName();
		// Codes are prepended in order, so a player in several groups gets all their codes
		// stacked, with the last match (or op) in front.
		if(PermissionsEx.getUser(p).inGroup("Spieler")) {
			playername = "§7"+playername;
		}
		if(PermissionsEx.getUser(p).inGroup("Sr.Builder")) {
			playername = "§a§l"+playername;
		}
		if(PermissionsEx.getUser(p).inGroup("Builder")) {
			playername = "§a"+playername;
		}
		if(PermissionsEx.getUser(p).inGroup("Sr.Dev")) {
			playername = "§b§l"+playername;
		}
		if(PermissionsEx.getUser(p).inGroup("Dev")) {
			playername = "§b"+playername;
		}
		if(PermissionsEx.getUser(p).inGroup("Sr.Sup")) {
			playername = "§e§l"+playername;
		}
		if(PermissionsEx.getUser(p).inGroup("Sup")) {
			playername = "§e"+playername;
		}
		if(PermissionsEx.getUser(p).inGroup("Sr.Mod")) {
			playername = "§2§l"+playername;
		}
		if(PermissionsEx.getUser(p).inGroup("Mod")) {
			playername = "§2"+playername;
		}
		if(PermissionsEx.getUser(p).inGroup("Admin")) {
			playername = "§c§l"+playername;
		}
		if(PermissionsEx.getUser(p).inGroup("Owner") || p.isOp()) {
			playername = "§4§l"+playername;
		}
		// Colour codes count toward the 16 characters, so "§7" plus a 16-letter name loses the
		// name's last two letters.
		if(playername.length() > 16) {
			playername = playername.substring(0, 16);
		}
		p.setPlayerListName(playername);
		
	}
}
