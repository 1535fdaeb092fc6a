/*
 * Teleports a player with system.back to the location stored for their name in the shared
 * Main.back map. The command takes no arguments, and a player with no stored entry is told there
 * is no place to return to.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class backCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.back")) {
            if (args.length == 0) {
                // DeathListener keeps the place of the last death by name.
                Location loc = Main.back.get(p.getName());
                // Map.get gives null for a name with no entry. The player then gets a message and
                // is not teleported.
                if (loc == null) {
                    p.sendMessage(Main.getInstance().prefix + "§7Du hast keinen Ort, zu dem du zurück kannst.");
                    return true;
                }
                // The lookup uses the player's name, so the stored location is found only while
                // the name matches the one used when it was stored.
                p.teleport(loc);
                p.sendMessage(Main.getInstance().prefix + "§7Du wurdest zu deinem §6Todespunkt §7teleportiert.");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/back");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
