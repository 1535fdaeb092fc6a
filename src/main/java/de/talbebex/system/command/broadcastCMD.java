/*
 * Handles the broadcast command: a sender with system.broadcast has all arguments joined into one
 * line, which is sent to every player between two identical banner lines. Anyone else gets the
 * plugin's no-permission text. The handler always returns true, so the server never shows usage
 * text.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class broadcastCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender.hasPermission("system.broadcast")) {
            StringBuilder txt = new StringBuilder();
            // Each argument is followed by a space, so the text keeps a trailing blank; & codes in
            // it are turned into colours below.
            for (int i = 0; i < args.length; i++) {
                txt.append(args[i]).append(" ");
            }

            Bukkit.broadcastMessage("§7[]-------- §8[§3§lBroadcast§8] §7--------[]");
            Bukkit.broadcastMessage("");
            Bukkit.broadcastMessage("§e "+ChatColor.translateAlternateColorCodes('&', txt.toString()));
            Bukkit.broadcastMessage("");
            Bukkit.broadcastMessage("§7[]-------- §8[§3§lBroadcast§8] §7--------[]");

        } else {
            sender.sendMessage(Main.getInstance().noPerms);
        }

        return true;
    }

}
