/*
 * Sets the sender's current world to night for players with system.night. Only that world changes,
 * and any argument just gets the usage line.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class nightCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.night")) {
            if (args.length == 0) {
                World wld = p.getWorld();
                // World time is counted in ticks of a 24000-tick day, and 13000 falls just after
                // dusk.
                wld.setTime(13000);
                p.sendMessage(Main.getInstance().prefix + "§7Es ist jetzt §6Nacht§7!");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/night");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
