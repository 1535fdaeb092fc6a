/*
 * Sends a private message to the online player named exactly by the first argument; all later
 * arguments form the text. Both sides see it, each worded from their own view. An offline target,
 * or fewer than two arguments, gets a notice.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class msgCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.msg")) {
            if (args.length >= 2) {
                String pn = args[0];
                // getPlayerExact matches the whole name, ignoring case, and is called again below
                // to fetch the same player.
                if (Bukkit.getPlayerExact(pn) != null) {
                    String msg = "";
                    // Starts at index 1 to skip the name; each word gets a trailing space, so /msg
                    // Bob hi there gives "hi there ".
                    for (int i = 1; i < args.length; i++) {
                        msg += args[i] + " ";
                    }
                    Player t = Bukkit.getPlayerExact(pn);

                    p.sendMessage("§7Du §6>> §c" + t.getName() + "§7: " + msg);
                    t.sendMessage("§c" + p.getName() + " §6>> §7Dir: §7" + msg);

                } else {
                    p.sendMessage(Main.getInstance().prefix + "§cDieser Spieler ist offline.");
                }
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §3/msg name text");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);

        }

        return true;
    }

}
