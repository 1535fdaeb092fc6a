/*
 * Toggles vanish for the sender. The static list records who is hidden. Each call either removes
 * the sender and shows them to every online player, or adds them and hides them from each online
 * player without system.vanish.see.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class vanishCMD implements CommandExecutor {

    /**
     * Membership in this list decides which branch the next call of the same player takes.
     */
    public static ArrayList<Player> vanished = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.vanish")) {
            if (vanished.contains(p)) {
                vanished.remove(p);
                for (Player all : Bukkit.getOnlinePlayers()) {
                    // Every online player is shown the sender, including those who could already
                    // see them, which undoes each hide made when vanishing.
                    all.showPlayer(p);
                }
                p.sendMessage(Main.getInstance().prefix + "§7Du bist nun wieder §asichtbar§7.");
            } else {
                vanished.add(p);
                for (Player all : Bukkit.getOnlinePlayers()) {
                    if (!all.hasPermission("system.vanish.see")) {
                        all.hidePlayer(p);
                    }
                }
                p.sendMessage(Main.getInstance().prefix + "§7Du bist nun im §cVanish§7.");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
