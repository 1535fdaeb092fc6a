/*
 * Handles /wartung an|aus. It sets Main's wartung flag, writes it to the config key Wartung.Status
 * and saves the file, so the setting persists on disk. Holders of system.wartung and server
 * operators may use it.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wartungCMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;

        // The command only acts when registered under the name wartung, compared ignoring case.
        if (!(cmd.getName().equalsIgnoreCase("wartung"))) {
            return false;
        }

        if(p.hasPermission("system.wartung") || p.isOp()) {
            if (args.length == 1) {
                if (args[0].equalsIgnoreCase("an")) {
                    Main.getInstance().wartung = true;
                    p.sendMessage("§aDu hast erfolgreich den Wartungs-Modus aktiviert!");
                }
                if (args[0].equalsIgnoreCase("aus")) {
                    Main.getInstance().wartung = false;
                    p.sendMessage("§cDu hast den Wartungs-Modus deaktiviert!");
                }
                // This runs for any single argument. An unknown word leaves the flag unchanged but
                // still rewrites and saves it, without sending a message.
                Main.getInstance().getConfig().set("Wartung.Status", Main.getInstance().wartung);
                Main.getInstance().saveConfig();
                return true;
            }
            p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/wartung an/aus");
        }else {
            p.sendMessage(Main.getInstance().noPerms);
        }

        return false;
    }
}
