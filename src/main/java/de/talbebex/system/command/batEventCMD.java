/*
 * For players with system.resi and no arguments, spawns bats at the sender's position and tells
 * the whole server who started the event. Any argument only gets the usage line.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class batEventCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.resi")) {
            if (args.length == 0) {
                // Ten bats at the sender's position.
                for (int i = 0; i < 10; i++) {
                    p.getWorld().spawnEntity(p.getLocation(), EntityType.BAT);
                }
                // broadcastMessage reaches every online player, so the announcement goes to
                // everyone and not just the sender.
                Bukkit.broadcastMessage(Main.getInstance().prefix + "§3" + p.getName() + " §7hat das §6Resi-Event §7gestartet!");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/resi");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
