/*
 * Handles /speed. With no arguments it sets the sender's walk and fly speed to 0.5; with one name
 * it does the same for that online player and notifies both players.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class speedCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if(p.hasPermission("system.speed")) {
            if(args.length == 0) {
                // Bukkit accepts speeds from -1 to 1, and 0.5 is used for both walking and flying.
                p.setWalkSpeed(0.5F);
                p.setFlySpeed(0.5F);
                p.sendMessage(Main.instance.prefix + "§7 Du hast dir Speed gegeben.");
                return true;
            }else if(args.length == 1) {
                final Player t = Bukkit.getPlayer(args[0]);
                // An unknown name sends nothing and falls through to return false, so only
                // Bukkit's usage text appears.
                if(t != null) {
                    t.setWalkSpeed(0.5F);
                    t.setFlySpeed(0.5F);
                    p.sendMessage(Main.instance.prefix + "§7 Du hast §6" + t.getName() + "§7 Speed gegeben");
                    t.sendMessage(Main.instance.prefix + "§7 Dir wurde von §6" + p.getName() + "§7 Speed gegeben");
                    return true;
                }
            }else{
                p.sendMessage(Main.instance.prefix + "§7Tippe §6/speed §7um dir speed zu geben.\n§7Tippe §6/speed name §7um einem anderen Spieler speed zu geben.");
            }
        }else{
            p.sendMessage(Main.instance.noPerms);
        }
        // The help and no-permission cases also reach this line, so each adds the usage text after
        // its own message.
        return false;
    }
}
