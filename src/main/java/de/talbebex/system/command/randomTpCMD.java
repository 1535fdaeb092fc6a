/*
 * Handles /rtp. A player with system.randomtp who gives no arguments is passed to
 * randomtpManager.randomTp, but only while standing in one of two named worlds; every other case
 * just gets a chat message.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.randomtpManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class randomTpCMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if(p.hasPermission("system.randomtp")) {
            if(args.length == 0) {
                // World names are compared with case-sensitive equals, so "farmwelt" would not
                // match.
                if(p.getWorld().getName().equals("Farmwelt") || p.getWorld().getName().equals("TRAGE HIER DEN NAMEN DER WELT EIN WO DER CMD FUNKTIONIEREN SOLL")) {
                    randomtpManager.randomTp(p);
                }else{
                    p.sendMessage(Main.getInstance().prefix + "§cDazu musst du in der §6Farmwelt §csein.");
                }
            }else{
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/rtp");
            }
        }else{
            p.sendMessage(Main.getInstance().noPerms);
        }
        // Every path returns true, so Bukkit never also prints the plugin.yml usage text.
        return true;
    }
}
