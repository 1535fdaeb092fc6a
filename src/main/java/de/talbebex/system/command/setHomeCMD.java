/*
 * Handles /sethome <name> by creating a homeManager for the sender's UUID and storing the sender's
 * current location under the given name.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.homeManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setHomeCMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if(p.hasPermission("system.sethome")) {
            if(args.length == 0) {
                p.sendMessage(Main.getInstance().prefix + "§8Bitte Tippe: §6/sethome name");
                return true;
            }else{
                // Two or more arguments send no message and fall through to return false, which
                // makes Bukkit show the command's usage.
                if(args.length == 1) {
                    homeManager manager = new homeManager(p.getUniqueId());
                    manager.addHome(p.getLocation(), args[0]);
                    p.sendMessage(Main.getInstance().prefix + "§8Du hast das Home §3" + args[0] + "§8 erfolgreich gesetzt.");
                    return true;
                }
            }

        }else{
            p.sendMessage(Main.getInstance().noPerms);
        }

        // The no-permission case also reaches this line, so it prints the usage text after the
        // noPerms message.
        return false;
    }
}
