/*
 * Renames the item in the sender's main hand. All arguments are joined with spaces, and & colour
 * codes are turned into section-sign codes before the text becomes the display name.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class renameCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.rename")) {
            if (args.length >= 1) {
                ItemStack is = p.getInventory().getItemInMainHand();
                if (is == null || is.getType() == Material.AIR) {
                    p.sendMessage(Main.getInstance().prefix + "§cDu hast kein Item in der Hand.");
                    return true;
                }
                // For example, /rename &6Gold Sword gives the name §6Gold Sword, which shows Gold
                // Sword in gold.
                String name = ChatColor.translateAlternateColorCodes('&', String.join(" ", args));
                // getItemMeta returns a copy, so the meta must go back onto the stack and the
                // stack back into the hand before the name appears.
                ItemMeta im = is.getItemMeta();
                im.setDisplayName(name);
                is.setItemMeta(im);
                p.getInventory().setItemInMainHand(is);
                // §r resets formatting first, so the message shows the name in its own colours.
                p.sendMessage(Main.getInstance().prefix + "§7Dein Item heißt nun §r" + name + "§7.");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/rename text");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
