/*
 * Exercises the plug-in's event handling: join and quit messages, tab-list names, login refusals
 * for bans and maintenance, chat format and mute, sign colour codes and breaking logs. Each test
 * builds one script of console lines, runs it and then searches the collected output, so the order
 * of lines in the script sets the order of events.
 */
package de.talbebex.system;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.banManager;
import de.talbebex.system.methoden.utilitys;

class ListenerTest extends ServerTest {

	/**
	 * The end of a player-tagged line: the closing bracket of [name] followed by the plug-in
	 * prefix.
	 */
	static final String S = "] §7[§3System§7]";

	/**
	 * Returns the first line with the given start, or an empty string when none matches, always
	 * followed by one space, so a missing line comes back as " " and patterns ending in a space
	 * can match.
	 */
	static String line(List<String> out, String start) {
		return out.stream().filter(l -> l.startsWith(start)).findFirst().orElse("") + " ";
	}

	@Test
	void joinTitleCountCounterSpawnAndQuit() {
		String a = fresh(), b = fresh();
		File f = new File("plugins/System/spawn/spawn.yml");
		// The spawn file is deleted so the first join sees no global spawn, and deleted again
		// afterwards so the spawn b sets does not outlast this test.
		f.delete();
		run("op " + b, "join " + b, "perm " + a + " system.system");
		// The counter is read before a first joins, so the first-join broadcast must show it plus
		// one.
		int uc = Main.getInstance().getConfig().getInt("UserCounter");
		// a joins twice with /setspawn in between. The first join reports that no spawn is set and
		// a count of 1; the second teleports a to spawn and reports 2.
		List<String> out = run("join " + a, "quit " + a, b + " /setspawn", "join " + a);
		f.delete();
		has(out, "[" + a + " title] §eWillkommen auf unserem Server");
		has(out, "[" + a + " subtitle] §6" + a);
		has(out, "[" + a + S + "§cDer Globale Spawn wurde noch nicht gesetzt.");
		has(out, "[" + a + S + "§7Du wurdest zum §6Spawn §7teleportiert.");
		has(out, "[" + a + S + "§aDu bist schon §31§a mal auf dem Server gewesen! §e:D");
		has(out, "[" + a + S + "§aDu bist schon §32§a mal auf dem Server gewesen! §e:D");
		has(out, "[" + b + S + "§3 " + a + "§7 hat den Server zum ersten mal betreten. User Counter: §c" + (uc + 1));
		has(out, "[" + b + "] §7[§c-§7] " + a);
		has(out, "[" + b + "] §7[§e+§7] " + a);
	}

	@Test
	void listNameByGroupCutAndVanishedHidden() {
		// l gets ten extra letters so that its tab-list name runs past 16 characters.
		String o = fresh(), l = fresh() + "Abcdefghij", s = fresh(), n = fresh();
		List<String> out = run("op " + o, "join " + o, o + " /vanish", "op " + l, "group " + l + " Spieler", "join " + l, "look " + l,
				"perm " + s + " system.vanish.see", "join " + s, "join " + n);
		// n has no vanish permission and must see the vanished o hidden; s holds system.vanish.see
		// and must not.
		String hn = line(run("look " + n), "[look] hidden"), hs = line(run("look " + s), "[look] hidden");
		run(o + " /vanish");
		// The list name is the prefix plus the name, cut to 16 characters; "§4§l§7" takes 6 of
		// them, so only the first 10 characters of l remain.
		has(out, "[look] list " + ("§4§l§7" + l).substring(0, 16));
		assertTrue(hn.contains(" " + o + " "), hn);
		assertFalse(hs.contains(" " + o + " "), hs);
	}

	@Test
	void loginRefusesBansAndMaintenance() {
		String o = fresh(), a = fresh(), b = fresh(), c = fresh(), w = fresh(), x = fresh();
		// c is banned through banManager with a duration value of 1 before any join; by the time c
		// joins, the ban is expected to be over, so the join passes and isBanned is false.
		String uuid = utilitys.getUUIDFromName(c).toString();
		banManager.ban(uuid, c, "alt", 1);
		// /tempban 48 counts hours: just after the ban the remaining time shows as 1 day 23 hours
		// 59 minutes, with the running minute dropped.
		List<String> out = run("op " + o, "join " + o, o + " /ban " + a + " Hack", o + " /tempban " + b + " 48 Spam", "join " + a, "join " + b,
				o + " /unban " + a, o + " /unban " + b, "join " + c, o + " /wartung an", "join " + w, "perm " + x + " system.wartung",
				"join " + x, "ping", o + " /wartung aus", "ping", "join " + w);
		String k = " kicked] §4Du wurdest vom Server gebannt!\n\n§7Grund: §e";
		has(out, "[" + a + k + "Hack\n§7Verbleibende Zeit: §e§4PERMANENT");
		// line adds a trailing space, so startsWith accepts any text after the minutes.
		assertTrue(line(out, "[" + b + k).startsWith("[" + b + k + "Spam\n§7Verbleibende Zeit: §e1 Tag(e) 23 Stunde(n) 59 Minute(n) "));
		has(out, "[" + c + " title] §eWillkommen auf unserem Server");
		assertFalse(banManager.isBanned(uuid));
		// While maintenance is on, only a holder of system.wartung gets in; w is refused and joins
		// only after /wartung aus.
		has(out, "[" + w + " kicked] §4§lDer Server befindet sich momentan in Wartungsarbeiten.\n§6Bitte versuche es später erneut.");
		has(out, "[" + x + " title] §eWillkommen auf unserem Server");
		has(out, "[motd] §4§lDieser Server befindet sich momentan in Wartungsarbeiten.\n§6Kontakt über Discord möglich: §5<DiscordLink>");
		// Once maintenance is off, the second motd line is one of four messages, so a regex
		// alternation accepts each; the final space comes from line.
		assertTrue(line(out, "[motd] §6").matches("\\[motd] §6MineCraft§4Server §5Plugin build by Falkenhain!\n(§aHabt Spaß beim Spielen!|"
				+ "§eKommt auf unseren Server!|§4Hier gibt es immer etwas neues!|§9Tolle Spieler und ein tolles Team, findet Ihr hier!) "));
		has(out, "[" + w + " title] §eWillkommen auf unserem Server");
	}

	@Test
	void chatFormatsColoursPercentAndMute() {
		String g = fresh(), r = fresh(), o = fresh(), s = fresh(), m = fresh();
		// g is put into Owner and then Spieler, yet the Owner format is expected; a percent sign
		// comes out as the word Prozent.
		List<String> out = run("group " + g + " Owner", "group " + g + " Spieler", "join " + g, g + " 50% mehr", "group " + r + " Spieler",
				"perm " + r + " system.random.chat", "join " + r, r + " ab", "op " + o, "join " + o, "perm " + s + " system.mute.see", "join " + s,
				"join " + m, o + " /mute " + m, m + " still");
		has(out, "[" + g + "] §7[§4§lOWNER§7] §4" + g + " §8>> §r50Prozent mehr");
		// With system.random.chat, each character of r's message gets its own colour code from 0-9
		// or a-f, so the regex accepts any colour before a and before b.
		assertTrue(out.stream().anyMatch(l -> l.matches("\\[" + g + "] §7\\[§8Spieler§7] §7" + r + " §8>> §r§[0-9a-f]a§[0-9a-f]b")));
		has(out, "[" + m + S + "§cDu wurdest gemutet und kannst hier nicht schreiben!");
		// Muted chat goes only, as a MUTE copy, to holders of system.mute.see; g gets neither that
		// copy nor the plain <name> line.
		has(out, "[" + s + "] §7[§3MUTE§7] §a" + m + " §7: still");
		hasNot(out, "[" + g + "] §7[§3MUTE§7] §a" + m + " §7: still");
		hasNot(out, "[" + g + "] <" + m + "> still");
	}

	@Test
	void signColoursAndWoodBreak() {
		String p = fresh();
		// The four sign lines are separated by |, two of them empty; the &c and &l codes must come
		// back as §c and §l.
		List<String> out = run("join " + p, "sign " + p + " 41 4 41 &cRot|&lX||", "look 41 4 41", "block 43 4 43 oak_log", "block 43 5 43 oak_log",
				"block 43 6 43 oak_log", "block 43 7 43 stone", "break " + p + " 43 4 43", "look 43 6 43", "look 43 7 43", "look world");
		has(out, "[look] sign §cRot|§lX||");
		// Breaking the bottom log of a three-log column removes all three logs, each dropping one
		// log item at its block centre, while the stone on top stays.
		has(out, "[look] block 43 6 43 AIR");
		has(out, "[look] block 43 7 43 STONE");
		for (int y = 4; y < 7; y++) has(out, "[look] entity DROPPED_ITEM item=OAK_LOG x1 43.5 " + y + ".5 43.5");
	}
}
