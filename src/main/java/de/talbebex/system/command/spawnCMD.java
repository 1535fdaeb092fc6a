package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.utilitys;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class spawnCMD implements CommandExecutor {

    // The same file that JoinListener checks; setSpawnCMD writes it.
    public static File file = new File("plugins//System//spawn//spawn.yml");

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // No permission check: JoinListener makes every joining player run /spawn.
        Player p = (Player) sender;
        if (args.length == 0) {
            Location spawn = getSpawn();
            if (spawn == null) {
                p.sendMessage(Main.getInstance().prefix + "§cDer Globale Spawn wurde noch nicht gesetzt.");
                return true;
            }
            p.teleport(spawn);
            p.sendMessage(Main.getInstance().prefix + "§7Du wurdest zum §6Spawn §7teleportiert.");
        } else {
            p.sendMessage(Main.getInstance().prefix + "§7Bitte Tippe: §6/spawn");
        }
        return true;
    }

    /**
     * The spawn kept in spawn.yml as world, x, y, z, yaw, pitch, or null when the file does not
     * exist.
     */
    public static Location getSpawn() {
        if (!file.exists()) {
            return null;
        }
        return utilitys.getLocation(YamlConfiguration.loadConfiguration(file), "");
    }
}
