/*
 * Sets the lore of the item in the sender's main hand. All arguments are joined with spaces, and
 * kitGUI.lorecreator turns that text into the list of lore lines.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.kitGUI;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class setLoreCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.setlore")) {
            if (args.length >= 1) {
                ItemStack is = p.getInventory().getItemInMainHand();
                // An empty hand is checked first because the next steps edit the held item's meta.
                if (is == null || is.getType() == Material.AIR) {
                    p.sendMessage(Main.getInstance().prefix + "§cDu hast kein Item in der Hand.");
                    return true;
                }
                ItemMeta im = is.getItemMeta();
                // setLore replaces any lore the item already had; it does not add to it.
                im.setLore(kitGUI.lorecreator(String.join(" ", args)));
                // getItemMeta returned a copy, so the meta goes back onto the stack and the stack
                // back into the hand.
                is.setItemMeta(im);
                p.getInventory().setItemInMainHand(is);
                p.sendMessage(Main.getInstance().prefix + "§7Die Beschreibung deines Items wurde gesetzt.");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/setlore text");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
