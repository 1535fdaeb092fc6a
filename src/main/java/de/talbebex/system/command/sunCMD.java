/*
 * Ends rain and thunder in the sender's current world for players with system.sun. The time of day
 * stays the same, and other worlds are not affected.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class sunCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.sun")) {
            if (args.length == 0) {
                World wld = p.getWorld();
                wld.setStorm(false);
                // Storm and thunder are separate flags, so both are cleared to end a thunderstorm.
                wld.setThundering(false);
                p.sendMessage(Main.getInstance().prefix + "§7Die §6Sonne §7scheint jetzt!");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/sun");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
