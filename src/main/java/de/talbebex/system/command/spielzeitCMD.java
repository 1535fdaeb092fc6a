/*
 * Shows play time stored in the plugin config under "<player name>.hours" and "<player
 * name>.minutes". Anyone may view their own time with no arguments, while viewing another online
 * player's time needs system.spielzeit.other. The Main instance comes in through the constructor
 * and is used only to reach its config.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class spielzeitCMD implements CommandExecutor {

    private Main plugin;

    public spielzeitCMD(Main plugin) {
        this.plugin = plugin;
    }


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;

        if(args.length == 0) {
            // Keys are built from the player's name, not the UUID. A missing key reads as 0, so a
            // player with no record sees 0 hours and 0 minutes.
            int hours = plugin.getConfig().getInt(p.getName() + ".hours");
            int minutes = plugin.getConfig().getInt(p.getName() + ".minutes");

            p.sendMessage("§8[]-------- §4§lDeine Spielzeit §8--------[]");
            p.sendMessage("");
            p.sendMessage("§6Stunden: §8>> §6" + hours);
            p.sendMessage("§6Minuten: §8>> §6" + minutes);
            p.sendMessage("");
            p.sendMessage("§8[]-------- §4§lDeine Spielzeit §8--------[]");
            return true;
        }

        if(p.hasPermission("system.spielzeit.other")) {
            // Indexing args[0] cannot fail here, because the empty-argument case has already
            // returned.
            final Player t = Bukkit.getPlayer(args[0]);
            if(args.length == 1) {
                if(t == null) {
                    p.sendMessage(Main.getInstance().prefix + "§7Der Spieler §3" + args[0] + " §7ist nicht Online.");
                    return true;
                }
                int hours = plugin.getConfig().getInt(t.getName() + ".hours");
                int minutes = plugin.getConfig().getInt(t.getName() + ".minutes");

                p.sendMessage("§8[]-------- §4§lSpielzeit §3" + t.getName() + " §8--------[]");
                p.sendMessage("");
                p.sendMessage("§6Stunden: §8>> §6" + hours);
                p.sendMessage("§6Minuten: §8>> §6" + minutes);
                p.sendMessage("");
                p.sendMessage("§8[]-------- §4§lSpielzeit §3" + t.getName() + " §8--------[]");
                return true;
            }
            // Reached with two or more arguments, which only print the usage line.
            p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/spielzeit name");
        }else{
            p.sendMessage(Main.getInstance().noPerms);
        }

        // Always true, so Bukkit never adds its own usage message.
        return true;
    }
}
