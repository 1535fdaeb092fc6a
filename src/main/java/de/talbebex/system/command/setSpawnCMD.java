package de.talbebex.system.command;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.utilitys;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class setSpawnCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.setspawn")) {
            if (args.length == 0) {
                YamlConfiguration cfg = new YamlConfiguration();
                utilitys.setLocation(cfg, "", p.getLocation());
                try {
                    cfg.save(spawnCMD.file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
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
