/*
 * Handles /tpahere name. It stores a request of type HERE under the target's name in tpaCMD's
 * shared maps, so /tpaccept from the target moves the target to the sender rather than the other
 * way round. It replaces any request the target had pending.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.TeleportType;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tpahereCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.tpahere")) {
            if (args.length == 1) {
                Player t = Bukkit.getPlayer(args[0]);
                if (t == null) {
                    p.sendMessage(Main.getInstance().prefix + "§7Der Spieler §3" + args[0] + " §7ist nicht Online.");
                    return true;
                }
                // The same key as /tpa, so a later /tpa or /tpall to this target overwrites this
                // request, and this one overwrites theirs.
                tpaCMD.requests.put(t.getName(), p.getName());
                tpaCMD.types.put(t.getName(), TeleportType.HERE);
                t.sendMessage(Main.getInstance().prefix + "§3" + p.getName() + " §7möchte dich zu sich teleportieren. Tippe §6/tpaccept§7, um anzunehmen.");
                p.sendMessage(Main.getInstance().prefix + "§7Du hast §3" + t.getName() + " §7eine Anfrage gesendet.");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/tpahere name");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
