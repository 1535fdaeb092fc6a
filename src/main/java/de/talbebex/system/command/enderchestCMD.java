/*
 * Opens an ender chest inventory for players with system.ec. With no arguments it opens the
 * sender's own ender chest, and with one name it opens that online player's ender chest. Two or
 * more arguments get the usage line.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class enderchestCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.ec")) {
            if (args.length == 0) {
                // Opening one's own ender chest sends no confirmation message.
                p.openInventory(p.getEnderChest());
            } else if (args.length == 1) {
                Player t = Bukkit.getPlayer(args[0]);
                // Bukkit.getPlayer finds only online players, so an offline or unknown name stops
                // here with a message.
                if (t == null) {
                    p.sendMessage(Main.getInstance().prefix + "§7Der Spieler §3" + args[0] + " §7ist nicht Online.");
                    return true;
                }
                p.openInventory(t.getEnderChest());
                p.sendMessage(Main.getInstance().prefix + "§7Du siehst nun die Enderchest von §3" + t.getName() + "§7.");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/ec §7oder §6/ec name");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
