/*
 * Spawns an Ender boss at the sender's location for players with the system.boss permission,
 * passing 200 as the second constructor value. Any argument gets the usage line, which names
 * /enderman, and a missing permission gets Main's noPerms text.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.EnderBoss;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class enderBossCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.boss")) {
            if (args.length == 0) {
                // EnderBoss spawns the boss as soon as it is built and adds it to Main's list.
                new EnderBoss(p.getLocation(), 200, "§5§lEnder Boss", Main.getInstance());
                p.sendMessage(Main.getInstance().prefix + "§7Der §5§lEnder Boss §7wurde gespawnt.");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/enderman");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        // Every branch returns true because each one already sends its own reply, and true keeps
        // Bukkit from also printing the command's usage text.
        return true;
    }
}
