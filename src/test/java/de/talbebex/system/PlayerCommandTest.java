/*
 * Tests player utility commands that an op runs on itself and on others: heal, game mode, enchant,
 * rename and lore, heads, giveall, fireworks, fly and speed. State is set up through console lines
 * or directly through the Bukkit API, and results are read back from look output.
 */
package de.talbebex.system;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class PlayerCommandTest extends ServerTest {

	static String m(String p, String s) { return "[" + p + "] §7[§3System§7]" + s; }

	static String op() { String o = fresh(); run("op " + o, "join " + o); return o; }

	@Test
	void healSelfAndOther() {
		String o = op(), v = fresh();
		run("join " + v);
		for (String n : new String[] {o, v}) {
			Player p = Bukkit.getPlayer(n);
			// Health, hunger and fire are all changed first, so the look lines show that heal
			// resets each of them to 20, 20 and 0.
			p.setHealth(3);
			p.setFoodLevel(2);
			p.setFireTicks(50);
		}
		List<String> out = run(o + " /heal", o + " /heal " + v, "look " + o, "look " + v);
		has(out, m(o, "§7Du wurdest §ageheilt§7."));
		has(out, m(v, "§7Du wurdest von §3" + o + " §ageheilt§7."));
		assertEquals(2, Collections.frequency(out, "[look] health 20.0/20.0 food 20 fire 0"));
	}

	@Test
	void gmEachModeSelfAndOtherWrongModeUsage() {
		String o = op(), v = fresh();
		run("join " + v);
		String[] g = {"SURVIVAL", "CREATIVE", "ADVENTURE", "SPECTATOR"};
		// The loop index is the /gm argument, and 0 to 3 map in order to the names in g; for
		// example /gm 2 must give ADVENTURE.
		for (int i = 0; i < 4; i++) {
			List<String> out = run(o + " /gm " + i, o + " /gm " + i + " " + v, "look " + o, "look " + v);
			has(out, m(v, "§7Dein Spielmodus ist nun §6" + g[i] + "§7."));
			assertEquals(2, Collections.frequency(out, "[look] mode " + g[i] + " flight false walk 0.2 fly 0.1"));
		}
		// The out-of-range 4 and the non-numeric x both give the usage line.
		assertEquals(2, Collections.frequency(run(o + " /gm 4", o + " /gm x " + v), m(o, "§7Bitte Tippe: §6/gm 0|1|2|3 §7oder §6/gm 0|1|2|3 name")));
	}

	@Test
	void enchantAnyLevelRenameAndSetloreWithCodes() {
		String o = op();
		// The first /enchant runs before the sword is given, so the hand is empty; level 1000 is
		// accepted and appears as DAMAGE_ALL, the Bukkit name for sharpness.
		List<String> out = run(o + " /enchant sharpness 1", "give " + o + " DIAMOND_SWORD", o + " /enchant foo 1", o + " /enchant sharpness 1000",
				o + " /rename &cCool Sword", o + " /setlore &aSharp &bblade", "look " + o);
		has(out, m(o, "§cDu hast kein Item in der Hand."));
		has(out, m(o, "§cDie Verzauberung §3foo §cgibt es nicht."));
		has(out, m(o, "§7Dein Item wurde mit §6SHARPNESS 1000 §7verzaubert."));
		has(out, "[look] hand DIAMOND_SWORD x1 name=§cCool Sword lore=[§aSharp §bblade] ench={DAMAGE_ALL=1000}");
	}

	@Test
	void kopfGiveallAndFeuerwerk() {
		String o = op(), v = fresh();
		has(run(o + " /kopf Notch", "look " + o), "[look] inventory 0=PLAYER_HEAD x1 owner=Notch");
		// giveall gives every player a copy of o's held stack of 2, so o ends with 4 and v with 2.
		List<String> out = run("join " + v, "give " + o + " DIAMOND 2", o + " /giveall", "look " + o, "look " + v);
		has(out, m(v, "§7Alle Spieler haben von §3" + o + " §7ein Item bekommen."));
		has(out, "[look] inventory 0=DIAMOND x4");
		has(out, "[look] inventory 0=DIAMOND x2");
		// The firework appears at o's position, 9 4 9.
		has(run("goto " + o + " world 9 4 9", o + " /feuerwerk", "look world"), "[look] entity FIREWORK 9.0 4.0 9.0");
	}

	@Test
	void flyAndSpeedSelfOtherAndOffline() {
		String o = op(), v = fresh(), x = fresh();
		// x never joins, so /fly x gets the not-online reply; /speed, with or without a name, sets
		// both walk and fly speed to 0.5.
		List<String> out = run("join " + v, o + " /fly", o + " /fly " + v, o + " /fly " + x, o + " /speed", o + " /speed " + v, "look " + o, "look " + v);
		has(out, m(v, "§8Du kannst nun §6Fliegen."));
		has(out, m(o, "§8Der Spieler §3" + v + " §8kann nun §6Fliegen."));
		has(out, m(o, "§7Der Spieler §3" + x + " §7ist nicht Online."));
		has(out, m(v, "§7 Dir wurde von §6" + o + "§7 Speed gegeben"));
		assertEquals(2, Collections.frequency(out, "[look] mode SURVIVAL flight true walk 0.5 fly 0.5"));
		// The first /fly turned o's flight on, so this one turns it off.
		has(run(o + " /fly"), m(o, "§8Du kannst nicht mehr §6Fliegen."));
		// /speed with an offline name prints only the plain usage line, without the prefix.
		assertEquals(Arrays.asList("[" + o + "] §7Bitte Tippe: §6/speed [name]"), run(o + " /speed " + x));
	}
}
