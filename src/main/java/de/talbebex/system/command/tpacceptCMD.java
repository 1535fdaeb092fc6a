/*
 * Answers the request stored under the accepter's name in tpaCMD's maps. Both entries are removed,
 * the asker is looked up by name, and the stored type decides who moves. Requests from /tpa,
 * /tpahere and /tpall are handled the same way.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.TeleportType;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tpacceptCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.tpaccept")) {
            if (args.length == 0) {
                if (!tpaCMD.requests.containsKey(p.getName())) {
                    p.sendMessage(Main.getInstance().prefix + "§7Du hast keine offene Anfrage.");
                    return true;
                }
                // The request is used up here, even when its sender has left.
                Player t = Bukkit.getPlayerExact(tpaCMD.requests.remove(p.getName()));
                // The type is removed together with the request, before the online check, so no
                // entry is left behind when the asker has gone.
                TeleportType type = tpaCMD.types.remove(p.getName());
                // getPlayerExact fits because the stored value is the asker's full getName(). Null
                // means that player is no longer online.
                if (t == null) {
                    p.sendMessage(Main.getInstance().prefix + "§7Der Spieler ist nicht mehr Online.");
                    return true;
                }
                // NORMAL (tpa): the asker comes to the accepter. HERE and AllHERE: the accepter goes
                // to the asker.
                if (type == TeleportType.NORMAL) {
                    // Example: A sends /tpa to B and B accepts. Then t is A, and A is moved to B.
                    t.teleport(p);
                } else {
                    // Example: A sends /tpahere or /tpall and B accepts. Then B is moved to A.
                    p.teleport(t);
                }
                t.sendMessage(Main.getInstance().prefix + "§3" + p.getName() + " §7hat deine Anfrage angenommen.");
                p.sendMessage(Main.getInstance().prefix + "§7Du hast die Anfrage von §3" + t.getName() + " §7angenommen.");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/tpaccept");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
