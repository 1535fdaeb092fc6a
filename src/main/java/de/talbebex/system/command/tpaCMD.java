/*
 * Records teleport requests that another player answers with /tpaccept. /tpa name stores the
 * sender under the target's name with type NORMAL and tells both sides. The two static maps are
 * shared with tpahereCMD, tpaallCMD and tpacceptCMD, which fill and consume them. Because each key
 * is the accepting player's name, a player holds at most one pending request at a time.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.TeleportType;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tpaCMD implements CommandExecutor {

    // The pending requests of tpa, tpahere and tpall, keyed by the name of the player who must
    // accept: who asked, and of which type. A new request replaces the old one.
    public static HashMap<String, String> requests = new HashMap<>();
    /**
     * Kept in step with requests: every put here pairs with a put there under the same key, and
     * tpacceptCMD removes both together.
     */
    public static HashMap<String, TeleportType> types = new HashMap<>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.tpa")) {
            if (args.length == 1) {
                Player t = Bukkit.getPlayer(args[0]);
                if (t == null) {
                    p.sendMessage(Main.getInstance().prefix + "§7Der Spieler §3" + args[0] + " §7ist nicht Online.");
                    return true;
                }
                // The key is the target's getName(), because tpacceptCMD looks the request up by
                // the accepter's getName().
                requests.put(t.getName(), p.getName());
                types.put(t.getName(), TeleportType.NORMAL);
                t.sendMessage(Main.getInstance().prefix + "§3" + p.getName() + " §7möchte sich zu dir teleportieren. Tippe §6/tpaccept§7, um anzunehmen.");
                p.sendMessage(Main.getInstance().prefix + "§7Du hast §3" + t.getName() + " §7eine Anfrage gesendet.");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/tpa name");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
