/*
 * Handles /tc. It joins all arguments into one line and sends it, tagged with the sender's name,
 * to every online player holding system.teamchat, including the sender.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class teamchatCMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if(p.hasPermission("system.teamchat")) {
            if(args.length >= 1) {
                StringBuilder sb = new StringBuilder();
                for (String arg : args) {
                    // Each word gets a trailing space, so the message always ends in one space.
                    sb.append(arg).append(" ");
                }
                sendTeamChat(p.getName(), sb.toString(), "system.teamchat");
            }else{
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/tc text");
            }
        }else{
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }

    private void sendTeamChat(String fromName, String message, String perm) {
        Bukkit.getOnlinePlayers().forEach((players) -> {
            if (players.hasPermission(perm)) {
                // Ampersands in the message become section signs, which lets users type color
                // codes like &c; the sender's name is not converted.
                players.sendMessage(Main.getInstance().prefix + "§8[§6TC §3" + fromName + "§8] §f" + message.replace('&', '§'));
            }
        });
    }
}
