/*
 * Bans a player permanently by name. The first argument is the target and the remaining arguments
 * form the reason. The ban is stored through banManager under the UUID that utilitys finds for the
 * name, so an offline target can be banned too, and an online target is kicked afterwards.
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

public class banCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.ban")) {
            if (args.length >= 2) {
                String grund = "";
                // Joins args[1] onward, each followed by a space. For /ban Steve spam bot the
                // reason is "spam bot " until trim removes the trailing space.
                for (int i = 1; i < args.length; i++) {
                    grund += args[i] + " ";
                }
                grund = grund.trim();
                String uuid = utilitys.getUUIDFromName(args[0]).toString();
                Player t = Bukkit.getPlayer(args[0]);
                // An online target gives the player's own spelling of the name, and an offline
                // target keeps the name as typed.
                String name = t != null ? t.getName() : args[0];
                // -1 is the duration passed for this ban, and the confirmation below calls it
                // permanent.
                banManager.ban(uuid, name, grund, -1);
                p.sendMessage(Main.getInstance().prefix + "§7Du hast §3" + name + " §7permanent gebannt. Grund: §e" + grund);
                // The kick happens only after the ban is stored, and its text is fetched from
                // banManager by the same UUID.
                if (t != null) {
                    t.kickPlayer(banManager.getBanMessage(uuid));
                }
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/ban name Grund");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
