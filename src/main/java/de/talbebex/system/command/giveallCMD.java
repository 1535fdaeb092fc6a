/*
 * Gives every online player, the sender included, a copy of the item in the sender's main hand.
 * This is for players with system.giveall, and an empty hand stops the command.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class giveallCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.giveall")) {
            // Cloning leaves the sender's own stack as it is. An empty hand still clones to an AIR
            // stack, which the next check catches.
            ItemStack is = p.getInventory().getItemInMainHand().clone();
            if (is == null || is.getType() == Material.AIR) {
                p.sendMessage(Main.getInstance().prefix + "§cDu hast kein Item in der Hand.");
                return true;
            }
            for (Player all : Bukkit.getOnlinePlayers()) {
                // Each player gets a separate clone, so no two inventories share one ItemStack
                // object.
                all.getInventory().addItem(is.clone());
                // Because the sender is one of the online players, the sender also receives this
                // notice.
                all.sendMessage(Main.getInstance().prefix + "§7Alle Spieler haben von §3" + p.getName() + " §7ein Item bekommen.");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
