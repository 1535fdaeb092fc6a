/*
 * Clears the chat for every online player by sending each one 100 empty lines and then a notice
 * naming who cleared it. Only the system.cc permission is checked, and arguments are ignored.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class chatClearCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.cc")) {
            for (Player all : Bukkit.getOnlinePlayers()) {
                // The 100 blank lines scroll each player's earlier messages up out of view.
                // Nothing is deleted on the client.
                for (int i = 0; i < 100; i++) {
                    all.sendMessage("");
                }
                all.sendMessage(Main.getInstance().prefix + "§7Der Chat wurde von §3" + p.getName() + " §7geleert.");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
