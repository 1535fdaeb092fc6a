/*
 * Starts rain in the world of the player running the command when there are no arguments and the
 * player has system.rain; with any argument it does nothing and still returns true.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class rainCMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.rain")) {
           if (args.length == 0) {
               World wld = p.getWorld();
               wld.setStorm(true);
               // Thunder is switched off so the storm is plain rain.
               wld.setThundering(false);
               p.sendMessage(Main.getInstance().prefix+"§7Es §6regnet §7jetzt!");
           }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }

        return true;
    }
}
