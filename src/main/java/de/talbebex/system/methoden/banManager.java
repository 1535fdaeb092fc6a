package de.talbebex.system.methoden;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class banManager {

    private static File file = new File("plugins//System//bans.yml");

    // end is in milliseconds, -1 means permanent
    public static void ban(String uuid, String name, String reason, long end) {
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        cfg.set(uuid + ".name", name);
        cfg.set(uuid + ".reason", reason);
        cfg.set(uuid + ".end", end);
        save(cfg);
    }

    public static void unban(String uuid) {
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        cfg.set(uuid, null);
        save(cfg);
    }

    public static boolean isBanned(String uuid) {
        return YamlConfiguration.loadConfiguration(file).contains(uuid);
    }

    public static String getReason(String uuid) {
        return YamlConfiguration.loadConfiguration(file).getString(uuid + ".reason");
    }

    public static long getEnd(String uuid) {
        return YamlConfiguration.loadConfiguration(file).getLong(uuid + ".end");
    }

    public static String getRemainingTime(String uuid) {
        long end = getEnd(uuid);
        if (end == -1) {
            return "§4PERMANENT";
        }
        long rest = (end - System.currentTimeMillis()) / 1000;
        long tage = rest / 86400;
        long stunden = rest % 86400 / 3600;
        long minuten = rest % 3600 / 60;
        long sekunden = rest % 60;
        return tage + " Tag(e) " + stunden + " Stunde(n) " + minuten + " Minute(n) " + sekunden + " Sekunde(n)";
    }

    // What a banned player is told, when kicked and when refused at login.
    public static String getBanMessage(String uuid) {
        return "§4Du wurdest vom Server gebannt!\n\n§7Grund: §e" + getReason(uuid) + "\n§7Verbleibende Zeit: §e" + getRemainingTime(uuid);
    }

    public static List<String> getBannedPlayers() {
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        List<String> list = new ArrayList<>();
        for (String uuid : cfg.getKeys(false)) {
            list.add(cfg.getString(uuid + ".name"));
        }
        return list;
    }

    private static void save(YamlConfiguration cfg) {
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
