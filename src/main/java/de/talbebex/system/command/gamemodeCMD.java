/*
 * Sets a game mode from a single digit: 0 survival, 1 creative, 2 adventure, 3 spectator. With one
 * argument the sender's own mode changes. With a second argument naming an online player, that
 * player's mode changes and both the target and the sender are told.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gamemodeCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.gm")) {
            // gm stays null unless there are one or two arguments and args[0] is exactly one of
            // the four digits, so null stands for every kind of bad input.
            GameMode gm = null;
            if (args.length == 1 || args.length == 2) {
                if (args[0].equals("0")) {
                    gm = GameMode.SURVIVAL;
                } else if (args[0].equals("1")) {
                    gm = GameMode.CREATIVE;
                } else if (args[0].equals("2")) {
                    gm = GameMode.ADVENTURE;
                } else if (args[0].equals("3")) {
                    gm = GameMode.SPECTATOR;
                }
            }
            // /gm 5, /gm creative, /gm with no arguments and /gm 1 a b all arrive here with gm
            // null and get the usage line.
            if (gm == null) {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/gm 0|1|2|3 §7oder §6/gm 0|1|2|3 name");
                return true;
            }
            // After the null check the argument count is 1 or 2, so the else branch can always
            // read args[1].
            if (args.length == 1) {
                p.setGameMode(gm);
                p.sendMessage(Main.getInstance().prefix + "§7Dein Spielmodus ist nun §6" + gm.name() + "§7.");
            } else {
                Player t = Bukkit.getPlayer(args[1]);
                if (t == null) {
                    p.sendMessage(Main.getInstance().prefix + "§7Der Spieler §3" + args[1] + " §7ist nicht Online.");
                    return true;
                }
                t.setGameMode(gm);
                t.sendMessage(Main.getInstance().prefix + "§7Dein Spielmodus ist nun §6" + gm.name() + "§7.");
                p.sendMessage(Main.getInstance().prefix + "§7Der Spielmodus von §3" + t.getName() + " §7ist nun §6" + gm.name() + "§7.");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
