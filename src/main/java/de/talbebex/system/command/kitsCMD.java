/*
 * Serves the kit command. With no arguments anyone gets the kit GUI from kitGUI, and holders of
 * system.kits can also manage kits through the utilitys helpers. Two arguments pick create,
 * delete, add (the main-hand item) or irename (renames the held item itself); three arguments take
 * setpreis with a whole-number price. Unknown subcommands show sendHelp, other argument counts
 * open the GUI, and players without the permission get a notice and the GUI.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.kitGUI;
import de.talbebex.system.methoden.utilitys;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class kitsCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        // A bare /kit opens the GUI before the permission check, so it needs no permission.
        if (args.length == 0 && cmd.getName().equalsIgnoreCase("kit")) {
            kitGUI.openGUI(p);
            return true;
        }
        if (p.hasPermission("system.kits")) {
            if (args.length == 2) {
                String sub = args[0];
                String name = args[1];

                if (sub.equalsIgnoreCase("create")) {
                    utilitys.createKit(p, name);
                } else if (sub.equalsIgnoreCase("delete")) {
                    utilitys.deleteKit(p, name);
                } else if (sub.equalsIgnoreCase("add")) {
                    // The main-hand stack is passed on unchecked, unlike in irename below.
                    ItemStack is = p.getInventory().getItemInMainHand();
                    utilitys.addItem(p, name, is);
                } else if (sub.equalsIgnoreCase("irename")) {
                    // Renaming needs a real item; an empty hand reports Material.AIR, which has no
                    // item meta to set a name on.
                    if (p.getInventory().getItemInMainHand() != null && !p.getInventory().getItemInMainHand().getType().equals(Material.AIR)) {
                        ItemStack is = p.getInventory().getItemInMainHand();
                        ItemMeta im = is.getItemMeta();
                        // & codes in the new name become colours, so &6Sword shows a gold name;
                        // the name is only args[1], so it is a single word.
                        im.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
                        is.setItemMeta(im);
                        // Plays the villager yes sound at volume 10 and pitch 10 as confirmation.
                        p.playSound(p.getLocation(), Sound.ENTITY_VILLAGER_YES, 10, 10);
                        p.sendMessage(Main.getInstance().prefix+"§7Du hast §eErfolgreich §7den Namen des Items geändet");
                    } else {
                        p.sendMessage(Main.getInstance().prefix+"§cUnbekanntes Item");
                    }
                } else {
                    sendHelp(p);
                }
            } else if (args.length == 3){
                String sub = args[0];
                if (sub.equalsIgnoreCase("setpreis")){
                    String name = args[1];
                    // isInt is checked first, so parseInt is only reached for text that utilitys
                    // accepts as a number.
                    if (utilitys.isInt(args[2])) {
                        int preis = Integer.parseInt(args[2]);
                        utilitys.setPreis(p, name , preis);
                    } else {
                        p.sendMessage(Main.getInstance().prefix+"§cFalsche Preiseinheit.");
                    }
                } else {
                    sendHelp(p);
                }
            } else {
                // Any argument count other than 0, 2 or 3 opens the GUI; for the kit command, 0
                // never gets here because it returned earlier.
                kitGUI.openGUI(p);
            }
        } else {
            // Without the permission the player is told only /kit is allowed and still gets the
            // GUI.
            p.sendMessage(Main.getInstance().prefix + "§cDu kannst nur /kit ausführen.");
            kitGUI.openGUI(p);
        }

        // Always true, so the server's usage text is never shown.
        return true;
    }

    /**
     * Prints the subcommand list, each line led by the plugin prefix.
     */
    public void sendHelp(Player p)  {
        p.sendMessage(Main.getInstance().prefix+"§8[]-------- §4§l KitsCommands §8--------[]");
        p.sendMessage(Main.getInstance().prefix+"");
        p.sendMessage(Main.getInstance().prefix+"§8>>>> §e/kit create kitname");
        p.sendMessage(Main.getInstance().prefix+"§8>>>> §e/kit delete kitname");
        p.sendMessage(Main.getInstance().prefix+"§8>>>> §e/kit add kitname §8>> §aItemInHand");
        p.sendMessage(Main.getInstance().prefix+"§8>>>> §e/kit irename §8>> §aItemInHand");
        p.sendMessage(Main.getInstance().prefix+"");
        p.sendMessage(Main.getInstance().prefix+"§8>>>> §e/kit setpreis kitname preis");
        p.sendMessage(Main.getInstance().prefix+"");
        p.sendMessage(Main.getInstance().prefix+"§8[]-------- §4§l KitsCommands §8--------[]");
    }
}
