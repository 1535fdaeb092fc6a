/*
 * Handles /viewarmor <player>. It builds a new 36-slot view titled "§cViewArmor" that shows the
 * target's four armor pieces, then opens it for the sender. Before opening, the sender's UUID is
 * added to the collection from InventoryClickListener.getNoClicked(), which ties this view to that
 * listener. It requires viewarmor.use rather than the system.* permissions the other commands use.
 */
package de.talbebex.system.command;

import de.talbebex.system.listener.InventoryClickListener;
import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class viewarmorCMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = (Player) sender;

        if (player.hasPermission("viewarmor.use")) {
            if (args.length == 1) {
                final Player target = Bukkit.getPlayer(args[0]);
                if (target != null) {
                    InventoryClickListener.getNoClicked().add(player.getUniqueId());
                    // A null holder means the inventory belongs to no block or entity, and 36
                    // slots give four rows of nine.
                    final Inventory inventory = Bukkit.createInventory(null, 36, "§cViewArmor");
                    // Slots 4, 13, 22 and 31 are the middle column of rows one to four (4 + 9 ×
                    // row), so the pieces run from helmet down to boots. An empty armor slot shows
                    // Main.getBarrier() instead.
                    if (target.getInventory().getHelmet() != null) {
                        inventory.setItem(4, target.getInventory().getHelmet());
                    }else {
                        inventory.setItem(4, Main.getBarrier());
                    }
                    if (target.getInventory().getChestplate() != null) {
                        inventory.setItem(13, target.getInventory().getChestplate());
                    }else {
                        inventory.setItem(13, Main.getBarrier());
                    }
                    if (target.getInventory().getLeggings() != null) {
                        inventory.setItem(22, target.getInventory().getLeggings());
                    }else {
                        inventory.setItem(22, Main.getBarrier());
                    }
                    if (target.getInventory().getBoots() != null) {
                        inventory.setItem(31, target.getInventory().getBoots());
                    }else {
                        inventory.setItem(31, Main.getBarrier());
                    }

                    player.openInventory(inventory);
                    return true;
                }else {
                    player.sendMessage(Main.getInstance().prefix + "§cDer angegebene Spieler ist nicht online.");
                }
            }else {
                player.sendMessage(Main.getInstance().prefix + "Usage: /viewarmor <Player>");
            }
        }else {
            player.sendMessage(Main.getInstance().noPerms);
        }

        // Error paths return false after their own message, so Bukkit adds the usage text as well.
        return false;
    }
}
