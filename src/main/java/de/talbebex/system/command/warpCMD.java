/*
 * Reads warps.yml anew on every call, then runs the branch whose command name matches; each branch
 * checks its own permission. /warp with no argument lists the warp names, and with one argument
 * teleports to the stored location. /setwarp writes the player's current location and saves.
 * /delwarp removes the whole warp section and saves. Locations go through utilitys.setLocation and
 * getLocation, with the warp name plus a dot as key prefix.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.fileBauer;
import de.talbebex.system.methoden.utilitys;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * warp, setwarp and delwarp, told apart by cmd.getName(). Each warp is kept in warps.yml as
 * NAME.world, x, y, z, yaw, pitch.
 */
public class warpCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        // A new fileBauer per call means the file is loaded from disk each time, and changes last
        // only where save() runs.
        fileBauer fb = new fileBauer("plugins//System//", "warps.yml");
        YamlConfiguration cfg = fb.getConfig();
        if (cmd.getName().equalsIgnoreCase("warp")) {
            if (p.hasPermission("system.warp")) {
                if (args.length == 0) {
                    // getKeys(false) yields only the top-level keys, which are the warp names, not
                    // their world and coordinate entries.
                    if (cfg.getKeys(false).size() == 0) {
                        p.sendMessage(Main.getInstance().prefix + "§7Es gibt noch keine Warps.");
                    } else {
                        // With the warps "spawn" and "shop" this prints "spawn§7, §3shop" after
                        // the label; the separator sets the colour back before each name.
                        p.sendMessage(Main.getInstance().prefix + "§7Warps: §3" + String.join("§7, §3", cfg.getKeys(false)));
                    }
                } else if (args.length == 1) {
                    if (!cfg.contains(args[0])) {
                        p.sendMessage(Main.getInstance().prefix + "§7Der Warp §3" + args[0] + " §7existiert nicht.");
                        return true;
                    }
                    String w = args[0];
                    // The prefix "name." makes utilitys read keys such as "name.world" and
                    // "name.x".
                    p.teleport(utilitys.getLocation(cfg, w + "."));
                    p.sendMessage(Main.getInstance().prefix + "§7Du wurdest zum Warp §3" + w + " §7teleportiert.");
                } else {
                    p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/warp [name]");
                }
            } else {
                p.sendMessage(Main.getInstance().noPerms);
            }
        }
        // These are separate ifs rather than else-if. The command names differ, so at most one
        // branch runs per call.
        if (cmd.getName().equalsIgnoreCase("setwarp")) {
            if (p.hasPermission("system.setwarp")) {
                if (args.length == 1) {
                    // Setting a name that already exists overwrites its values, so /setwarp also
                    // moves a warp.
                    utilitys.setLocation(cfg, args[0] + ".", p.getLocation());
                    fb.save();
                    p.sendMessage(Main.getInstance().prefix + "§7Der Warp §3" + args[0] + " §7wurde erfolgreich gesetzt.");
                } else {
                    p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/setwarp name");
                }
            } else {
                p.sendMessage(Main.getInstance().noPerms);
            }
        }
        if (cmd.getName().equalsIgnoreCase("delwarp")) {
            if (p.hasPermission("system.delwarp")) {
                if (args.length == 1) {
                    if (!cfg.contains(args[0])) {
                        p.sendMessage(Main.getInstance().prefix + "§7Der Warp §3" + args[0] + " §7existiert nicht.");
                        return true;
                    }
                    // Setting the top-level key to null removes the whole section, with all six
                    // entries at once.
                    cfg.set(args[0], null);
                    fb.save();
                    p.sendMessage(Main.getInstance().prefix + "§7Der Warp §3" + args[0] + " §7wurde erfolgreich gelöscht.");
                } else {
                    p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/delwarp name");
                }
            } else {
                p.sendMessage(Main.getInstance().noPerms);
            }
        }
        // Every path returns true, so Bukkit never prints the plugin.yml usage text; the branches
        // send their own hints.
        return true;
    }
}
