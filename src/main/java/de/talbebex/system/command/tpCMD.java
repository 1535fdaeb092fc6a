/*
 * Handles /tp name. A player with system.tp is moved straight to an online target, with no request
 * or acceptance step, unlike the tpa commands.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tpCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.tp")) {
            if (args.length == 1) {
                Player t = Bukkit.getPlayer(args[0]);
                // No online player matches the typed name, so only a notice is sent and nobody is
                // moved.
                if (t == null) {
                    p.sendMessage(Main.getInstance().prefix + "§7Der Spieler §3" + args[0] + " §7ist nicht Online.");
                    return true;
                }
                p.teleport(t);
                p.sendMessage(Main.getInstance().prefix + "§7Du wurdest zu §3" + t.getName() + " §7teleportiert.");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/tp name");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
