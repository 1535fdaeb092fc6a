/*
 * Handles /report <name> <reason>. It checks that the target is online and is not the sender, then
 * joins the remaining arguments into a reason. It confirms to the sender and pushes a framed
 * report to every online player holding system.report. Sending a report needs no permission of its
 * own.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class reportCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;

        // With fewer than two arguments there is no reason text, so only the usage line is sent.
        if(args.length == 0 || args.length == 1) {
            p.sendMessage("§7Bitte Tippe: §6/report name Grund");
            return true;
        }else if(args.length >= 2) {
            Player t = Bukkit.getPlayer(args[0]);
            if(t == null) {
                p.sendMessage(Main.getInstance().prefix + "§cDieser Spieler ist nicht Online.");
                return true;
            }else{
                // Self-reports are refused before any message reaches staff.
                if(t.equals(p)) {
                    p.sendMessage(Main.getInstance().prefix + "§a:D §eDu kannst dich nicht selbst Reporten.");
                    return true;
                }
                // Arguments from index 1 onward are joined with spaces and then trimmed, so [Bob,
                // uses, fly] gives "uses fly".
                String s = "";
                for(int i = 1; i < args.length; i++) {
                    s = s + args[i] + " ";
                }
                s = s.trim();

                p.sendMessage(Main.getInstance().prefix + "§8Du hast §3" + t.getName() + " §8erfolgreich Reportet.");
                // The reporter also receives the broadcast if they hold system.report.
                for(Player all : Bukkit.getOnlinePlayers()) {
                    if(all.hasPermission("system.report")) {
                        all.sendMessage("§8[]-------- §4§lReport §8--------[]");
                        all.sendMessage("");
                        all.sendMessage("§8>> §7Von: §a" + p.getName());
                        all.sendMessage("§8>> §7An: §a" + t.getName());
                        all.sendMessage("§8>> §7Grund: §a" + s);
                        all.sendMessage("");
                        all.sendMessage("§8[]-------- §4§lReport §8--------[]");
                    }
                }


            }
        }
        return true;
    }
}
