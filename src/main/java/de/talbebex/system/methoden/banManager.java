/*
 * Keeps bans in bans.yml, one section per UUID with name, reason and end. Every method reloads the
 * file through file(), so reads see the last saved state and writes are saved at once. The ban
 * commands write through ban and unban, while the login listener and kicks read isBanned, getEnd
 * and getBanMessage.
 */
package de.talbebex.system.methoden;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class banManager {

    private static fileBauer file() {
        return new fileBauer("plugins//System//", "bans.yml");
    }

    // end is in milliseconds, -1 means permanent
    public static void ban(String uuid, String name, String reason, long end) {
        fileBauer fb = file();
        fb.setValue(uuid + ".name", name);
        fb.setValue(uuid + ".reason", reason);
        fb.setValue(uuid + ".end", end);
        fb.save();
    }

    public static void unban(String uuid) {
        fileBauer fb = file();
        // Setting the UUID key to null removes the whole section, so isBanned returns false
        // afterwards.
        fb.setValue(uuid, null);
        fb.save();
    }

    public static boolean isBanned(String uuid) {
        return file().getConfig().contains(uuid);
    }

    public static String getReason(String uuid) {
        return file().getConfig().getString(uuid + ".reason");
    }

    public static long getEnd(String uuid) {
        // getLong gives 0 for a missing key, which counts as an end already passed.
        return file().getConfig().getLong(uuid + ".end");
    }

    public static String getRemainingTime(String uuid) {
        long end = getEnd(uuid);
        if (end == -1) {
            return "§4PERMANENT";
        }
        // Example: 90061 seconds left gives 1 day, because 90061/86400 = 1. Then 3661/3600 = 1
        // hour, 61/60 = 1 minute and 61%60 = 1 second.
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
        YamlConfiguration cfg = file().getConfig();
        List<String> list = new ArrayList<>();
        for (String uuid : cfg.getKeys(false)) {
            // Collects the stored display names, not the UUID keys.
            list.add(cfg.getString(uuid + ".name"));
        }
        return list;
    }
}
