/*
 * Checks start-up and two player features through the shared server. Enabling writes config.yml
 * and mysql.yml, creates three database tables and turns the configured & prefix into § codes. The
 * sidebar and /spielzeit are driven by console lines and read back from the printed output.
 */
package de.talbebex.system;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.sql.ResultSet;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.MySQL;

class EnableTest extends ServerTest {

	@Test
	void enableWritesFilesCreatesTablesAndReadsPrefix() throws Exception {
		host();
		assertTrue(host.started.contains("[console] §awurde erfolgreich gestartet."));
		assertEquals("&7[&3System&7]", YamlConfiguration.loadConfiguration(new File("plugins/System/config.yml")).getString("Prefix"));
		YamlConfiguration mysql = YamlConfiguration.loadConfiguration(new File("plugins/System/mysql.yml"));
		assertEquals("localhost", mysql.getString("host"));
		assertEquals("system", mysql.getString("database"));
		// SHOW TABLES LIKE gives one row per match, so next() is false when a table is missing;
		// the table name serves as the failure message.
		for (String table : new String[] {"Kits", "Kitsitems", "kits_bought"}) {
			ResultSet rs = MySQL.getResult("SHOW TABLES LIKE ?", table);
			assertTrue(rs.next(), table);
		}
		// The config keeps & codes while the prefix field holds the same text with § codes, so the
		// plug-in translates the prefix on enable.
		assertEquals("§7[§3System§7]", Main.getInstance().prefix);
	}

	@Test
	void sidebarShowsTimeOnlineRankNameAndWorld() {
		String p = fresh();
		// get() fails the test if no look line starts with the sidebar marker after the wait of
		// 20.
		String sidebar = run("join " + p, "wait 20", "look " + p).stream().filter(l -> l.startsWith("[look] sidebar")).findFirst().get();
		assertTrue(sidebar.startsWith("[look] sidebar §4Resi§cBrella: §8  | §6ServerZeit: | §7 "), sidebar);
		assertTrue(sidebar.contains("| §6Online: | §7 "), sidebar);
		assertTrue(sidebar.contains("| §6Rang: | §7[§8Spieler§7] | §4  | §6Name: | " + p + " | §7  | §6Welt: | world |"), sidebar);
	}

	@Test
	void playtimeCountsMinutesShownBySpielzeit() {
		String p = fresh(), op = fresh();
		run("join " + p, "op " + op, "join " + op);
		// A wait of 1200 must show as exactly one minute, both for the player's own query and for
		// the op asking about that player.
		has(run("wait 1200", p + " /spielzeit"), "[" + p + "] §6Minuten: §8>> §61");
		has(run(op + " /spielzeit " + p), "[" + op + "] §6Minuten: §8>> §61");
		String x = fresh();
		// A name from fresh() has never joined, so the op gets the not-online reply.
		has(run(op + " /spielzeit " + x), "[" + op + "] §7[§3System§7]§7Der Spieler §3" + x + " §7ist nicht Online.");
	}
}
