/*
 * Lists or uses the player's homes through a homeManager built for the player's UUID. No argument
 * prints all home names on one line. One argument teleports to that home once exist confirms it.
 * An empty list and an unknown name each get their own message.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.homeManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class homeCMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        homeManager manager = new homeManager(p.getUniqueId());
        if (p.hasPermission("system.home")) {
            if (args.length == 0) {
                if (manager.getHomes().size() == 0) {
                    p.sendMessage(Main.getInstance().prefix+"§7Du hast noch keine Homes.");
                    return true;
                } else {
                    String out = "";
                    for (String s : manager.getHomes()) {
                        // Each name is put in front of the text so far, so the line lists homes in
                        // reverse of getHomes order; for a, b, c it builds "c b a ", and trim
                        // drops the trailing space.
                        out = s + " " + out;
                    }
                    out = out.trim();

                    p.sendMessage("§8[]---- §4§lDeine Homes §8----[]");
                    p.sendMessage("");
                    p.sendMessage("§8>> Homes: §3"+out);
                    p.sendMessage("");
                    p.sendMessage("§8[]---- §4§lDeine Homes §8----[]");
                    return true;
                }
            } else if (args.length == 1) {
                if (!manager.exist(args[0])) {
                    p.sendMessage(Main.getInstance().prefix+"§8Dieses Home existiert nicht.");
                    return true;
                }

                // exist was checked just above, so getLocation is only asked for a known name.
                p.teleport(manager.getLocation(args[0]));
                p.sendMessage(Main.getInstance().prefix+"§8Du wurdest zu deinem Home: §3"+args[0]+" §8teleportiert.");
                return true;
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        // Reached with two or more arguments or without permission; false makes the server show
        // the usage text.
        return false;
    }
}
