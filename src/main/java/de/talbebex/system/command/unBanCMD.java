/*
 * Handles /unban name. It resolves the typed name to a UUID through utilitys, removes that UUID's
 * entry from bans.yml through banManager, and reports whether a ban was there. It touches only the
 * file, so it also works for players who are offline.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.banManager;
import de.talbebex.system.methoden.utilitys;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class unBanCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.unban")) {
            if (args.length == 1) {
                String uuid = utilitys.getUUIDFromName(args[0]).toString();
                // isBanned only checks that the UUID key exists. A timed ban that has run out but
                // has not yet been lifted at login still counts and is removed here.
                if (banManager.isBanned(uuid)) {
                    banManager.unban(uuid);
                    p.sendMessage(Main.getInstance().prefix + "§7Der Spieler §3" + args[0] + " §7wurde entbannt.");
                } else {
                    p.sendMessage(Main.getInstance().prefix + "§cDer Spieler §3" + args[0] + " §cist nicht gebannt.");
                }
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/unban name");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
