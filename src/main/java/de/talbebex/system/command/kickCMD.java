/*
 * Kicks an online player with a reason. args[0] names the target, and the remaining arguments are
 * joined with spaces into the reason. The reason appears both on the kicked player's disconnect
 * screen and in the sender's confirmation.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class kickCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.kick")) {
            if (args.length >= 2) {
                Player t = Bukkit.getPlayer(args[0]);
                // Only online players can be kicked, so an offline name ends here. A ban, by
                // contrast, also works for offline names.
                if (t == null) {
                    p.sendMessage(Main.getInstance().prefix + "§7Der Spieler §3" + args[0] + " §7ist nicht Online.");
                    return true;
                }
                String grund = "";
                // For /kick Steve stop spamming the reason is "stop spamming" after trim.
                for (int i = 1; i < args.length; i++) {
                    grund += args[i] + " ";
                }
                grund = grund.trim();
                String name = t.getName();
                // \n\n leaves an empty line between the heading and the reason on the kick screen.
                t.kickPlayer("§cDu wurdest vom Server gekickt!\n\n§7Grund: §e" + grund);
                p.sendMessage(Main.getInstance().prefix + "§7Du hast §3" + name + " §7gekickt. Grund: §e" + grund);
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/kick name Grund");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
