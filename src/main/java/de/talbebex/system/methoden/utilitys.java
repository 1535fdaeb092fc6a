/*
 * Stores kits in SQL tables through MySQL: Kits holds an id, a name and a price, Kitsitems holds
 * items per kit id, and kits_bought records purchases. Most kit methods first call kitExists, then
 * look up the numeric id with getKitId, and answer the player with a success or failure sound and
 * a prefixed message. Helpers for parsing integers, finding a UUID by name and storing locations
 * in YAML sit alongside.
 */
package de.talbebex.system.methoden;

import de.talbebex.system.main.Main;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class utilitys {


    /**
     * Prefers an online player so the UUID comes straight from the live entity, then falls back to
     * the offline player lookup by name.
     */
    public static UUID getUUIDFromName(String name){
        Player p = Bukkit.getPlayer(name);
        if(p != null){
            return p.getUniqueId();
        }
        OfflinePlayer offpl = Bukkit.getOfflinePlayer(name);
        if(offpl != null){
            return offpl.getUniqueId();
        }
        return null;
    }

    // Escapes backslashes and single quotes for use inside a quoted SQL string literal
    private static String escape(String value) {
        if (value == null) {
            return null;
        }
        // For example a\b'c becomes a\\b''c, so the value stays inside the surrounding single
        // quotes.
        return value.replace("\\", "\\\\").replace("'", "''");
    }


    public static boolean kitExists(String kitname) {
        // Returns true when at least one row matches the name; a database error is printed and
        // reported as false.
        ResultSet rset = MySQL.getResult("SELECT name FROM Kits WHERE name = '" + escape(kitname) +"'");
        try {
            if (!rset.next()) {
                return false;
            }else{
                return true;
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void createKit(Player p, String kitname) {
        if(!kitExists(kitname)){
            // New kits start with a price of 0, which setPreis can change later.
            MySQL.update("INSERT INTO Kits(name, preis) "+
                                    "VALUES("+
                    "'"+escape(kitname)+"', " +
                    "'0')");
            p.playSound(p.getLocation(), Sound.ENTITY_WITCH_THROW, 10, 80);
            p.sendMessage(Main.getInstance().prefix+"§aKit erstellt.");
        }else{
            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASS, 10, 10);
            p.sendMessage(Main.getInstance().prefix+"§c Dieses Kit existiert bereits.");

        }
    }


    public static void deleteKit(Player p, String kitname) {
        if(kitExists(kitname)){
            MySQL.update("DELETE FROM Kits WHERE name = '"+escape(kitname)+"'");
            p.playSound(p.getLocation(), Sound.ENTITY_WITCH_THROW, 10, 80);
            p.sendMessage(Main.getInstance().prefix+"§aKit gelöscht.");
        }else{
            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASS, 10, 10);
            p.sendMessage(Main.getInstance().prefix+"§c Dieses Kit existiert nicht.");

        }
    }

    /**
     * Gives -1 when no kit has this name or the query fails, so callers that skip kitExists may
     * pass -1 on to later queries.
     */
    public static int getKitId(String kitname) {
        ResultSet rset = MySQL.getResult("SELECT id FROM Kits WHERE name = '" + escape(kitname) +"'");
        try {
            if (!rset.next()) {
                return -1;
            }
            return rset.getInt("id");

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static void addItem(Player p, String kitname, ItemStack itemStack) {
        if(kitExists(kitname)){
            // The kit is stored by its numeric id, and each item row keeps the display name, the
            // material name and the stack size, which getItems reads back.
            MySQL.update("INSERT INTO Kitsitems(kit, itemname, item, amount)"+
                                    " VALUES("+
                                    "'"+getKitId(kitname)+"', " +
                                    "'"+escape(itemStack.getItemMeta().getDisplayName())+"', " +
                                    "'"+itemStack.getType().name()+"', " +
                                    "'"+itemStack.getAmount()+"')");
            p.playSound(p.getLocation(), Sound.ENTITY_WITCH_THROW, 10, 80);
            p.sendMessage(Main.getInstance().prefix+"§aItem Erfolgreich hinzugefügt.");
        }else{
            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASS, 10, 10);
            p.sendMessage(Main.getInstance().prefix+"§c Dieses Kit existiert nicht.");

        }
    }

    public static void setPreis(Player p, String kitname, int preis) {
        if(kitExists(kitname)){
            // The update targets the kit by the id looked up from its name, not by the name
            // itself.
            MySQL.update("UPDATE Kits SET preis = '"+preis+"' WHERE id = '"+getKitId(kitname)+"'");
            p.playSound(p.getLocation(), Sound.ENTITY_WITCH_THROW, 10, 80);
            p.sendMessage(Main.getInstance().prefix+"§aPreis Erfolgreich geändert.");
        }else{
            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASS, 10, 10);
            p.sendMessage(Main.getInstance().prefix+"§c Dieses Kit nicht.");

        }
    }

    /**
     * True only when the whole string parses as a decimal int, so "12" passes while "12a", "" and
     * values beyond int range fail.
     */
    public static boolean isInt(String s) {
        try {
            Integer.parseInt(s);
        } catch(NumberFormatException e) {
            return false;
        }
        return true;
    }


    public static List<ItemStack> getItems(String kitname) {
        List<ItemStack> items = new ArrayList<ItemStack>();
        String itemname;
        String item;
        int amount;

        // This query passes the kit id as a parameter; each row becomes a stack of the stored
        // material and amount, carrying the stored display name.
        ResultSet rset = MySQL.getResult("SELECT * FROM Kitsitems WHERE kit = ?", getKitId(kitname));
        try {
            while(rset.next()) {
                itemname = rset.getString("itemname");
                item = rset.getString("item");
                amount = rset.getInt("amount");

                items.add(kitGUI.kitcreateItem(Material.getMaterial(item), amount, (byte) 0, itemname, null));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return items;
    }

    // A location is kept under path (e.g. "name." or "") as world, x, y, z, yaw, pitch.
    public static void setLocation(YamlConfiguration cfg, String path, Location loc) {
        // Only the world name is stored, so getLocation resolves the world again by name when
        // reading.
        cfg.set(path + "world", loc.getWorld().getName());
        cfg.set(path + "x", loc.getX());
        cfg.set(path + "y", loc.getY());
        cfg.set(path + "z", loc.getZ());
        cfg.set(path + "yaw", loc.getYaw());
        cfg.set(path + "pitch", loc.getPitch());
    }

    public static Location getLocation(YamlConfiguration cfg, String path) {
        // Yaw and pitch are read as doubles and narrowed back to float; missing numeric keys read
        // as 0.
        return new Location(Bukkit.getWorld(cfg.getString(path + "world")), cfg.getDouble(path + "x"), cfg.getDouble(path + "y"),
                cfg.getDouble(path + "z"), (float) cfg.getDouble(path + "yaw"), (float) cfg.getDouble(path + "pitch"));
    }

    public static void buyKit(Player p, String kitname) {
        // Records a purchase as the player name plus the kit id from getKitId.
        MySQL.update("INSERT INTO kits_bought(player, kit) VALUES('"+escape(p.getName())+"', '" +utilitys.getKitId(kitname)+"')");
    }
}
