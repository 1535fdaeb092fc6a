/*
 * Enchants the item in the sender's main hand. The first argument names the enchantment and the
 * second gives the level. The name is tried first as a Bukkit enchantment name and then as a
 * minecraft namespaced key, and the level must pass utilitys.isInt before it is parsed. Each
 * failed check ends the command with its own message, so the item stays unchanged.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.utilitys;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class enchantCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.enchant")) {
            if (args.length == 2) {
                ItemStack is = p.getInventory().getItemInMainHand();
                // An empty main hand comes back as an AIR stack, so the null check and the AIR
                // check both mean the hand holds no item.
                if (is == null || is.getType() == Material.AIR) {
                    p.sendMessage(Main.getInstance().prefix + "§cDu hast kein Item in der Hand.");
                    return true;
                }
                // Bukkit names such as DAMAGE_ALL, or Minecraft names such as sharpness
                Enchantment ench = Enchantment.getByName(args[0].toUpperCase());
                if (ench == null) {
                    // The fallback lowercases the argument because namespaced keys are lowercase.
                    // For example, SHARPNESS becomes the key minecraft:sharpness.
                    ench = Enchantment.getByKey(NamespacedKey.minecraft(args[0].toLowerCase()));
                }
                if (ench == null) {
                    p.sendMessage(Main.getInstance().prefix + "§cDie Verzauberung §3" + args[0] + " §cgibt es nicht.");
                    return true;
                }
                if (!utilitys.isInt(args[1])) {
                    p.sendMessage(Main.getInstance().prefix + "§cDas Level muss eine Zahl sein.");
                    return true;
                }
                int level = Integer.parseInt(args[1]);
                // addUnsafeEnchantment skips the normal level and item-type limits, so a level
                // such as sharpness 10 is applied exactly as given.
                is.addUnsafeEnchantment(ench, level);
                // The changed stack is written back to the main-hand slot.
                p.getInventory().setItemInMainHand(is);
                // The message repeats the name as typed, in upper case, not the name of the
                // enchantment that was found.
                p.sendMessage(Main.getInstance().prefix + "§7Dein Item wurde mit §6" + args[0].toUpperCase() + " " + level + " §7verzaubert.");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/enchant Verzauberung Level");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
