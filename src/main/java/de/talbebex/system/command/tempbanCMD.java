/*
 * Handles /tempban name hours reason. It checks the permission and the argument count, rejects an
 * hour value that is not a number, and joins the remaining arguments into the reason. It then
 * stores the ban with an end time through banManager, tells the sender and kicks the target if
 * online. The ban is stored under the UUID that utilitys resolves from the typed name, so it also
 * covers players who are offline.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.banManager;
import de.talbebex.system.methoden.utilitys;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tempbanCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.tempban")) {
            if (args.length >= 3) {
                if (!utilitys.isInt(args[1])) {
                    p.sendMessage(Main.getInstance().prefix + "§cDie Zeit muss eine Zahl (Stunden) sein.");
                    return true;
                }
                int stunden = Integer.parseInt(args[1]);
                String grund = "";
                for (int i = 2; i < args.length; i++) {
                    // Arguments from index 2 on are joined with a trailing space each, and the
                    // trim below removes the last one, so "/tempban Max 5 spam bot" gives the
                    // reason "spam bot".
                    grund += args[i] + " ";
                }
                grund = grund.trim();
                String uuid = utilitys.getUUIDFromName(args[0]).toString();
                Player t = Bukkit.getPlayer(args[0]);
                // An online player's own spelling of the name is stored; otherwise the name as
                // typed.
                String name = t != null ? t.getName() : args[0];
                // The long literal makes the product a long. For 5 hours the end is now plus
                // 18000000 ms.
                banManager.ban(uuid, name, grund, System.currentTimeMillis() + stunden * 3600000L);
                p.sendMessage(Main.getInstance().prefix + "§7Du hast §3" + name + " §7für §6" + stunden + " Stunde(n) §7gebannt. Grund: §e" + grund);
                if (t != null) {
                    // The kick text is read back from bans.yml after the save, so it shows the
                    // reason and remaining time just stored.
                    t.kickPlayer(banManager.getBanMessage(uuid));
                }
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/tempban name Stunden Grund");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
