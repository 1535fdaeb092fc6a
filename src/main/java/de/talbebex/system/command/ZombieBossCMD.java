/*
 * Spawns a Zombie boss at the sender's location for players with the system.boss permission,
 * passing 100 as the second constructor value. Any argument gets the usage line, and a missing
 * permission gets Main's noPerms text.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.ZombieBoss;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ZombieBossCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.boss")) {
            if (args.length == 0) {
                // ZombieBoss spawns the boss as soon as it is built and adds it to Main's list.
                new ZombieBoss(p.getLocation(), 100, "§2§lZombie Boss", Main.getInstance());
                p.sendMessage(Main.getInstance().prefix + "§7Der §2§lZombie Boss §7wurde gespawnt.");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/zombie");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        // Every branch returns true because each one already sends its own reply, and true keeps
        // Bukkit from also printing the command's usage text.
        return true;
    }
}
