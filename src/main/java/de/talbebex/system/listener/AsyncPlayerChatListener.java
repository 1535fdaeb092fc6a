/*
 * Handles each chat message. A muted player's message is cancelled, the player is told, and the
 * text is echoed to everyone holding system.mute.see. Holders of system.random.chat get every
 * character recoloured. Then the chat format is rebuilt from the player's PermissionsEx group,
 * with the message built into it.
 */
package de.talbebex.system.listener;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.playerData;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class AsyncPlayerChatListener implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		playerData data = new playerData(p.getUniqueId());
		// Muted state comes from a new playerData built from the UUID on each message. Cancelling
		// only stops the broadcast; the steps below still run.
		if(data.isMuted()) {
			e.setCancelled(true);
			p.sendMessage(Main.getInstance().prefix+"§cDu wurdest gemutet und kannst hier nicht schreiben!");
			for(Player all : Bukkit.getOnlinePlayers()) {
				if(all.hasPermission("system.mute.see")) {
					all.sendMessage("§7[§3MUTE§7] §a"+p.getName()+" §7: "+e.getMessage());
				}
			}
		}
		if(p.hasPermission("system.random.chat")) {
			e.setMessage(convert(e.getMessage()));
		}
		String message = e.getMessage();
		// Bukkit runs the chat format through String.format, so a literal % would be read as a
		// conversion; for example, "50%" becomes "50Prozent".
		message = message.replace("%", "Prozent");
		// Each matching group overwrites the format, so the last match wins: a player in Mod and
		// Admin gets the ADMIN format, and Owner beats all. With no listed group, the default
		// format stays.
		if(PermissionsEx.getUser(p).inGroup("Spieler")) {
			e.setFormat("§7[§8Spieler§7] §7"+p.getName()+" §8>> §r"+message);
		}
		if(PermissionsEx.getUser(p).inGroup("Sr.Builder")) {
			e.setFormat("§7[§a§lSr. Builder§7] §a"+p.getName()+" §8>> §r"+message);
		}
		if(PermissionsEx.getUser(p).inGroup("Builder")) {
			e.setFormat("§7[§aBuilder§7] §a"+p.getName()+" §8>> §r"+message);
		}
		if(PermissionsEx.getUser(p).inGroup("Sr.Dev")) {
			e.setFormat("§7[§b§lSr. Dev§7] §b"+p.getName()+" §8>> §r"+message);
		}
		if(PermissionsEx.getUser(p).inGroup("Dev")) {
			e.setFormat("§7[§bDev§7] §b"+p.getName()+" §8>> §r"+message);
		}
		if(PermissionsEx.getUser(p).inGroup("Sr.Sup")) {
			e.setFormat("§7[§e§lSr. Sup§7] §e"+p.getName()+" §8>> §r"+message);
		}
		if(PermissionsEx.getUser(p).inGroup("Sup")) {
			e.setFormat("§7[§eSup§7] §e"+p.getName()+" §8>> §r"+message);
		}
		if(PermissionsEx.getUser(p).inGroup("Sr.Mod")) {
			e.setFormat("§7[§1§lSr. Mod§7] §1"+p.getName()+" §8>> §r"+message);
		}
		if(PermissionsEx.getUser(p).inGroup("Mod")) {
			e.setFormat("§7[§1Mod§7] §1"+p.getName()+" §8>> §r"+message);
		}
		if(PermissionsEx.getUser(p).inGroup("Admin")) {
			e.setFormat("§7[§c§lADMIN§7] §c"+p.getName()+" §8>> §r"+message);
		}
		if(PermissionsEx.getUser(p).inGroup("Owner")) {
			e.setFormat("§7[§4§lOWNER§7] §4"+p.getName()+" §8>> §r"+message);
		}
	}
	/**
	 * Puts one of the 16 colour codes, picked at random, before every character, so "hi" may
	 * become "§3h§ah" and the length triples. An empty text gives an empty string.
	 */
	private String convert(final String text) {
		String message = "";
		String cc[] = {"§0","§1","§2","§3","§4","§5","§6","§7","§8","§9","§a","§b","§c","§d","§e","§f"};
		for(int i = 0; i < text.length(); i++) {
			char character = text.charAt(i);
			message += cc[new Random().nextInt(cc.length)] + character;
		}
		return message;
	}
}
