/*
 * Toggles whether a player may fly. With no argument it flips the sender's own flag; with one name
 * it flips that online player's flag and tells both sides. Each branch reads getAllowFlight and
 * writes the opposite, so running it twice restores the starting state.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class flyCMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.fly")) {
            if (args.length == 0) {
                if (p.getAllowFlight()) {
                    p.setAllowFlight(false);
                    p.sendMessage(Main.getInstance().prefix+"§8Du kannst nicht mehr §6Fliegen.");
                    return true;
                }  else {
                    p.setAllowFlight(true);
                    p.sendMessage(Main.getInstance().prefix+"§8Du kannst nun §6Fliegen.");
                    return true;
                }
            } else if (args.length == 1) {
                // Bukkit.getPlayer looks only at online players; null means no match and is the
                // only offline check here.
                Player t = Bukkit.getPlayer(args[0]);
                if (t == null) {
                    p.sendMessage(Main.getInstance().prefix+"§7Der Spieler §3"+args[0]+" §7ist nicht Online.");
                    return true;
                }
                if (t.getAllowFlight()) {
                    t.setAllowFlight(false);
                    t.sendMessage(Main.getInstance().prefix+"§8Du kannst nicht mehr §6Fliegen.");
                    p.sendMessage(Main.getInstance().prefix+"§8Der Spieler §3"+t.getName()+" §8kann nicht mehr §6Fliegen.");
                    return true;
                }   else {
                    t.setAllowFlight(true);
                    t.sendMessage(Main.getInstance().prefix+"§8Du kannst nun §6Fliegen.");
                    p.sendMessage(Main.getInstance().prefix+"§8Der Spieler §3"+t.getName()+" §8kann nun §6Fliegen.");
                    return true;
                }
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        // More than one argument, or no permission, returns false.
        return false;
    }
}
