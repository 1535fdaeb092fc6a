/*
 * Heals the sender, or one named online player, for holders of system.heal. With one name, both
 * the healer and the healed player get a message. Any other argument count gets the usage line.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class healCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.heal")) {
            if (args.length == 0) {
                heal(p);
                p.sendMessage(Main.getInstance().prefix + "§7Du wurdest §ageheilt§7.");
            } else if (args.length == 1) {
                Player t = Bukkit.getPlayer(args[0]);
                if (t == null) {
                    p.sendMessage(Main.getInstance().prefix + "§7Der Spieler §3" + args[0] + " §7ist nicht Online.");
                    return true;
                }
                heal(t);
                t.sendMessage(Main.getInstance().prefix + "§7Du wurdest von §3" + p.getName() + " §ageheilt§7.");
                p.sendMessage(Main.getInstance().prefix + "§7Du hast §3" + t.getName() + " §ageheilt§7.");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/heal §7oder §6/heal name");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }

    /**
     * Both branches use this method, so healing yourself and healing someone else restore the same
     * values.
     */
    private void heal(Player p) {
        // getMaxHealth reads the player's current maximum, so a raised or lowered maximum is
        // filled exactly.
        p.setHealth(p.getMaxHealth());
        // 20 is a full food bar.
        p.setFoodLevel(20);
        // Setting fire ticks to zero stops burning at once.
        p.setFireTicks(0);
    }
}
