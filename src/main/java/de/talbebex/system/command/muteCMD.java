/*
 * Mutes a player through playerData, keyed by the UUID that utilitys.getUUIDFromName returns for
 * the typed name. Bukkit.getPlayer is used only to notify the target, so the mute is set whether
 * or not the target is online.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.playerData;
import de.talbebex.system.methoden.utilitys;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class muteCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.mute")) {
            if (args.length == 1) {
                new playerData(utilitys.getUUIDFromName(args[0])).setMuted(true);
                p.sendMessage(Main.getInstance().prefix + "§7Der Spieler §3" + args[0] + " §7wurde §6gemutet§7.");
                // This lookup happens after the mute is set and only decides whether the target
                // gets a notice.
                Player t = Bukkit.getPlayer(args[0]);
                if (t != null) {
                    t.sendMessage(Main.getInstance().prefix + "§7Du wurdest von §3" + p.getName() + " §6gemutet§7.");
                }
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/mute name");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
