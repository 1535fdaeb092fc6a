/*
 * Saves the sender's current location as the global spawn in spawn.yml under plugins/System/spawn.
 * This is the same file that spawnCMD.getSpawn reads back.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.fileBauer;
import de.talbebex.system.methoden.utilitys;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setSpawnCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.setspawn")) {
            if (args.length == 0) {
                fileBauer fb = new fileBauer("plugins//System//spawn//", "spawn.yml");
                // spawnCMD passes the same "" path to utilitys.getLocation, so the writer and the
                // reader must stay in step.
                utilitys.setLocation(fb.getConfig(), "", p.getLocation());
                // spawnCMD loads the file anew on every call, so the new location reaches it only
                // through this save.
                fb.save();
                p.sendMessage(Main.getInstance().prefix + "§7Du hast den §6Spawn §7erfolgreich gesetzt.");
            } else {
                p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/setspawn");
            }
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
