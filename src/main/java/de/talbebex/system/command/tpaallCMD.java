/*
 * Handles /tpall. Every other online player gets a request of type AllHERE from the sender,
 * written into tpaCMD's shared maps, so each one who types /tpaccept is moved to the sender.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.TeleportType;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tpaallCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.tpall")) {
            if (args.length == 0) {
                for (Player all : Bukkit.getOnlinePlayers()) {
                    // The sender is skipped so they get no request of their own. Any request
                    // another player had pending is overwritten by this one.
                    if (all != p) {
                        tpaCMD.requests.put(all.getName(), p.getName());
                        tpaCMD.types.put(all.getName(), TeleportType.AllHERE);
                        all.sendMessage(Main.getInstance().prefix + "§3" + p.getName() + " §7möchte dich zu sich teleportieren. Tippe §6/tpaccept§7, um anzunehmen.");
                    }
                }
                p.sendMessage(Main.getInstance().prefix + "§7Du hast allen Spielern eine Anfrage gesendet.");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/tpall");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
