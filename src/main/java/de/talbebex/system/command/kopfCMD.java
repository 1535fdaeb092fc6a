/*
 * Gives the sender a player head set to the single name typed, for holders of system.kopf. The
 * name is used exactly as typed, and that player does not have to be online.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class kopfCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.kopf")) {
            if (args.length == 1) {
                ItemStack is = new ItemStack(Material.PLAYER_HEAD);
                // getItemMeta returns a copy, so the edited SkullMeta only takes effect once
                // setItemMeta puts it back on the stack.
                SkullMeta sm = (SkullMeta) is.getItemMeta();
                sm.setOwner(args[0]);
                is.setItemMeta(sm);
                // addItem uses free inventory space. In a full inventory the head is not added,
                // and the message below is still sent.
                p.getInventory().addItem(is);
                p.sendMessage(Main.getInstance().prefix + "§7Du hast den Kopf von §3" + args[0] + " §7bekommen.");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/kopf name");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
