/*
 * Answers the check command from banManager data. With the argument list it prints each banned
 * entry with its reason. Any other single argument is taken as a player name, and the reply says
 * whether that player is banned, adding reason and end time when they are. Every name is turned
 * into a UUID string by getUUID before it is passed to a banManager lookup.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.banManager;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class checkCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The sender is cast to Player before any check, so this handler expects to be run by a
        // player.
        Player p = (Player) sender;
        if (p.hasPermission("system.check")) {
            if (cmd.getName().equalsIgnoreCase("check")) {
                if (args.length == 1) {
                    if (args[0].equalsIgnoreCase("list")) {
                        List<String> list = banManager.getBannedPlayers();
                        if (list.size() == 0) {
                            sender.sendMessage(Main.getInstance().prefix + "§6Aktuell sind keine Spieler gebannt.");
                            return true;
                        } else {
                            sender.sendMessage(Main.getInstance().prefix + "§8[]------- §4§lBan-Liste §8--------[]");
                            // getBannedPlayers is called a second time here, and each entry is
                            // treated as a name and resolved to a UUID for its reason.
                            for (String allBanned : banManager.getBannedPlayers()) {
                                sender.sendMessage(Main.getInstance().prefix +" §6"+allBanned +" §7>> Grund: §r"+banManager.getReason(getUUID(allBanned)));
                            }
                            return true;
                        }
                    } else {
                        String playername = args[0];
                        sender.sendMessage(Main.getInstance().prefix + "§8[]------- §4§lBan-Infos §8--------[]");
                        sender.sendMessage(Main.getInstance().prefix+"");
                        sender.sendMessage(Main.getInstance().prefix+"§8>> Name: §r"+playername);
                        // The ban state is looked up here and again on the next line, each time
                        // after a fresh getUUID resolution.
                        sender.sendMessage(Main.getInstance().prefix+"§8>> Gebannt: §r"+(banManager.isBanned(getUUID(playername)) ? "§aJa!" : "§4Nein!"));
                        if (banManager.isBanned(getUUID(playername))) {
                            sender.sendMessage(Main.getInstance().prefix+"§8>> Grund: §r"+banManager.getReason(getUUID(playername)));
                            sender.sendMessage(Main.getInstance().prefix+"§8>> Ende: §r"+banManager.getRemainingTime(getUUID(playername)));
                            sender.sendMessage(Main.getInstance().prefix+"");
                            // The closing banner is only printed for banned players, so an
                            // unbanned reply has no bottom border.
                            sender.sendMessage(Main.getInstance().prefix + "§8[]------- §4§lBan-Infos §8--------[]");
                        }
                        return true;
                    }
                } else {
                    sender.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/check list oder name");
                    return true;
                }
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }

        // Reached without permission or when the command name is not check; false lets the server
        // show the command's usage text.
        return false;
    }

    /**
     * Resolves a name through Bukkit.getOfflinePlayer, which also covers players who are not
     * online; the UUID string is the key every banManager call here receives.
     */
    private String getUUID(String playername) {
        return Bukkit.getOfflinePlayer(playername).getUniqueId().toString();
    }


}
