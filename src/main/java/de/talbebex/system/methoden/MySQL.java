/*
 * Holds one shared JDBC connection and the query helpers used by the kit features. The static
 * host, port, database, user and password must be set first; fileManager.readMySQL fills them.
 * Then connect() builds the jdbc:mysql URL from them. update and getResult run statements with
 * bound values on that connection. getKit and getPlayerBought turn the results into lists.
 * isConnected only checks that the field is set, not that the link still answers.
 */
package de.talbebex.system.methoden;

import de.talbebex.system.main.Main;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class MySQL {

	public static String host;
	public static int port;
	public static String database;
	public static String user;
	public static String password;

	public static Connection con;

	public static void connect() {
		try {
			con = DriverManager.getConnection("jdbc:mysql://"+host+":"+port+"/"+database, user, password);
			Bukkit.getConsoleSender().sendMessage(Main.getInstance().prefix+"§aMySQL Verbindung wurde aufgebaut.");
		} catch (SQLException e) {
			// A failure is only logged. con keeps its earlier value, which is null on the first
			// attempt.
			Bukkit.getConsoleSender().sendMessage(Main.getInstance().prefix+"§cMySQL Verbindung konnte nicht aufgebaut werden: "+e.getMessage());
		}
	}

	public static void close() {
		if(isConnected()) {
			try {
				con.close();
				// Setting the field to null makes isConnected report false afterwards. If close()
				// throws, the field stays set.
				con = null;
				Bukkit.getConsoleSender().sendMessage(Main.getInstance().prefix+"§cMySQL Verbindung wurde geschlossen.");
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	public static boolean isConnected() {
		return con != null;
	}

	// Table names as the SQL in utilitys writes them (MariaDB on Linux tells case apart).
	public static void createTable() {
		// Kitsitems.kit and kits_bought.kit hold a Kits.id; no foreign keys are declared.
		update("CREATE TABLE IF NOT EXISTS `Kits`(id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(100), preis INT)");
		update("CREATE TABLE IF NOT EXISTS `Kitsitems`(kit INT, itemname VARCHAR(100), item VARCHAR(100), amount INT)");
		update("CREATE TABLE IF NOT EXISTS `kits_bought`(player VARCHAR(100), kit INT)");
	}

	/**
	 * Values are bound in order to the ? placeholders, which JDBC counts from 1, so update(sql, a,
	 * b) puts a at 1 and b at 2. Errors are printed, not thrown, so a caller cannot tell that a
	 * write failed.
	 */
	public static void update(String sql, Object... values) {
		try {
			PreparedStatement ps = con.prepareStatement(sql);
			for(int i = 0; i < values.length; i++) {
				ps.setObject(i+1, values[i]);
			}
			ps.executeUpdate();
			ps.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Binds values the same way as update and returns the open ResultSet. On an SQL error it
	 * prints the trace and returns null.
	 */
	public static ResultSet getResult(String sql, Object... values) {
		try {
			PreparedStatement ps = con.prepareStatement(sql);
			for(int i = 0; i < values.length; i++) {
				ps.setObject(i+1, values[i]);
			}
			return ps.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	// One chest per kit for the Kit-GUI, named by the kit (kitGUIHandler looks the kit up by that name).
	public static List<ItemStack> getKit(Player p) {
		List<ItemStack> items = new ArrayList<>();
		// Bought ids are fetched first. Then each kit row, in id order, becomes a chest whose lore
		// shows its price and whether this player owns it.
		List<Integer> bought = getPlayerBought(p);
		ResultSet rset = getResult("SELECT * FROM Kits ORDER BY id");
		try {
			while(rset.next()) {
				// Example: a kit with id 2 and price 500, with 2 among the bought ids, gets the
				// lore lines "§7Preis: §e500" and "§aGekauft".
				String owned = bought.contains(rset.getInt("id")) ? "§aGekauft" : "§cNicht gekauft";
				items.add(kitGUI.createItem(Material.CHEST, 1, (short) 0, rset.getString("name"), Arrays.asList("§7Preis: §e"+rset.getInt("preis"), owned)));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return items;
	}

	// The ids of the kits that utilitys.buyKit stored for this player's name.
	public static List<Integer> getPlayerBought(Player p) {
		List<Integer> kits = new ArrayList<>();
		// Each purchase row adds one id, so a kit stored twice for a name appears twice in the
		// list.
		ResultSet rset = getResult("SELECT kit FROM kits_bought WHERE player = ?", p.getName());
		try {
			while(rset.next()) {
				kits.add(rset.getInt("kit"));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return kits;
	}
}
