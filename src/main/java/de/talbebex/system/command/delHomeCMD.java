/*
 * Deletes one named home of the player through a homeManager that is built for the player's UUID
 * on each call. exist is checked before delHome runs, so an unknown name only gets a message.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.homeManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class delHomeCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        homeManager manager = new homeManager(p.getUniqueId());
        if (p.hasPermission("system.delhome")) {
            if (args.length == 0) {
                p.sendMessage(Main.getInstance().prefix+"§7Bitte Tippe: §6/delhome name.");
                return true;
            }
            if (args.length == 1) {
                if (!manager.exist(args[0])) {
                    p.sendMessage(Main.getInstance().prefix+"§8Dieses Home existiert nicht.");
                    return true;
                }
                manager.delHome(args[0]);
                p.sendMessage(Main.getInstance().prefix+"§7Dein Home: §3"+args[0]+"§7 wurde erfolgreich gelöscht.");
                return true;
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        // Two or more arguments, or no permission, end here with false, so the server shows the
        // usage text.
        return false;
    }

}
