/*
 * Handles /storm: with system.storm and no arguments, it turns on rain and thunder in the sender's
 * current world.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class stormCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if(p.hasPermission("system.storm")) {
            // Any argument makes the command do nothing and send no message, since this branch has
            // no else.
            if(args.length == 0) {
                World wld = p.getWorld();
                wld.setStorm(true);
                wld.setThundering(true);
                p.sendMessage(Main.getInstance().prefix + "§7Es §6gewittert §7jetzt!");
            }
        }else{
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
