/*
 * Tests the staff commands: bans listed through /check, mute, chat clear and kick, vanish,
 * inventory viewers, reports, team chat, broadcast and private messages. Each test takes a joined
 * op from op() and fresh names, runs console lines as these players and searches the output. m
 * builds the line a player sees for a prefixed plug-in message.
 */
package de.talbebex.system;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import de.talbebex.system.methoden.banManager;

class ModerationTest extends ServerTest {

	static String m(String p, String s) { return "[" + p + "] §7[§3System§7]" + s; }

	static String op() { String o = fresh(); run("op " + o, "join " + o); return o; }

	@Test
	void banTempbanUnbanSeenThroughCheck() {
		String o = op(), v = fresh(), t = fresh();
		run("join " + v);
		// Banning an online player kicks them at once, showing the reason and a permanent
		// duration.
		has(run(o + " /ban " + v + " bad guy"), "[" + v + " kicked] §4Du wurdest vom Server gebannt!\n\n§7Grund: §ebad guy\n§7Verbleibende Zeit: §e§4PERMANENT");
		// The non-numeric time x is refused; 25 hours then shows as 1 day 0 hours 59 minutes, with
		// the running minute dropped.
		List<String> out = run(o + " /check " + v, o + " /check list", o + " /tempban " + t + " x y", o + " /tempban " + t + " 25 spam", o + " /check " + t);
		has(out, m(o, "§8>> Ende: §r§4PERMANENT"));
		has(out, m(o, " §6" + v + " §7>> Grund: §rbad guy"));
		has(out, m(o, "§cDie Zeit muss eine Zahl (Stunden) sein."));
		has(out, m(o, "§8>> Grund: §rspam"));
		assertTrue(out.stream().anyMatch(l -> l.startsWith(m(o, "§8>> Ende: §r1 Tag(e) 0 Stunde(n) 59 Minute(n) "))));
		// t is unbanned twice, so the second call gets the not-banned reply.
		out = run(o + " /unban " + v, o + " /unban " + t, o + " /unban " + t, o + " /check " + v, o + " /check list");
		has(out, m(o, "§7Der Spieler §3" + v + " §7wurde entbannt."));
		has(out, m(o, "§cDer Spieler §3" + t + " §cist nicht gebannt."));
		has(out, m(o, "§8>> Gebannt: §r§4Nein!"));
		hasNot(out, m(o, " §6" + v + " §7>> Grund: §rbad guy"));
		// The empty-list message must appear exactly when banManager reports no banned players, so
		// bans made elsewhere do not break this check.
		assertEquals(banManager.getBannedPlayers().isEmpty(), out.contains(m(o, "§6Aktuell sind keine Spieler gebannt.")));
	}

	@Test
	void muteOfflineNameThenUnmute() {
		String o = op(), v = fresh();
		// v has never joined, so the mute is made by name for an offline player and still applies
		// when v later joins.
		has(run(o + " /mute " + v), m(o, "§7Der Spieler §3" + v + " §7wurde §6gemutet§7."));
		has(run("join " + v, v + " hi"), m(v, "§cDu wurdest gemutet und kannst hier nicht schreiben!"));
		has(run(o + " /unmute " + v), m(v, "§7Du wurdest von §3" + o + " §6entmutet§7."));
		// Once unmuted, v's chat reaches o in the plain <name> format.
		has(run(v + " hi"), "[" + o + "] <" + v + "> hi");
	}

	@Test
	void ccThenKickWithReason() {
		String o = op(), v = fresh();
		List<String> out = run("join " + v, o + " /cc");
		// /cc clears the chat by sending v 100 empty lines, each printed as just "[v] ".
		assertEquals(100, Collections.frequency(out, "[" + v + "] "));
		has(out, m(v, "§7Der Chat wurde von §3" + o + " §7geleert."));
		// After the first kick v is offline, so the second kick gets the not-online reply.
		out = run(o + " /kick " + v + " go now", o + " /kick " + v + " x");
		has(out, "[" + v + " kicked] §cDu wurdest vom Server gekickt!\n\n§7Grund: §ego now");
		has(out, m(o, "§7Der Spieler §3" + v + " §7ist nicht Online."));
	}

	@Test
	void vanishHidesFromAllButSeersAndShowsAgain() {
		String o = op(), v = fresh(), w = fresh();
		// After /v, o is hidden from v but not from w, who holds system.vanish.see; the later
		// /vanish toggles o back to visible.
		run("join " + v, "perm " + w + " system.vanish.see", "join " + w, o + " /v");
		has(run("look " + v), "[look] hidden " + o);
		hasNot(run("look " + w), "[look] hidden " + o);
		has(run(o + " /vanish"), m(o, "§7Du bist nun wieder §asichtbar§7."));
		hasNot(run("look " + v), "[look] hidden " + o);
	}

	@Test
	void invseeEcAndViewarmorWithClicksHeldBack() {
		String o = op(), v = fresh(), b = " x1 name=§4×";
		run("join " + v, "give " + v + " DIAMOND 3");
		Player t = Bukkit.getPlayer(v);
		ItemStack h = new ItemStack(Material.DIAMOND_HELMET);
		// In a Bukkit player inventory, slot 39 is the helmet slot.
		t.getInventory().setItem(39, h);
		t.getEnderChest().setItem(0, h);
		has(run(o + " /invsee " + v, "look " + o), "[look] open container.inventory 0=DIAMOND x3 39=DIAMOND_HELMET x1");
		has(run("close " + o, o + " /ec " + v, "look " + o), "[look] open Ender Chest 0=DIAMOND_HELMET x1");
		// ViewArmor shows the armour in slots 4, 13, 22 and 31, with an empty slot shown as a
		// named barrier; after the click on slot 4 the helmet must still be there.
		has(run("close " + o, o + " /viewarmor " + v, "click " + o + " 4", "look " + o),
				"[look] open §cViewArmor 4=DIAMOND_HELMET x1 13=BARRIER" + b + " 22=BARRIER" + b + " 31=BARRIER" + b);
		// In /invsee a click does move the item: the helmet from slot 39 ends up in o's own
		// inventory.
		has(run("close " + o, o + " /invsee " + v, "click " + o + " 39", "look " + o), "[look] inventory 0=DIAMOND_HELMET x1");
	}

	@Test
	void reportTcBroadcastMsgAndTheirErrors() {
		String o = op(), v = fresh(), w = fresh(), x = fresh();
		// Reports are made in this order: a valid one, a self-report, one against an offline
		// player and one with no reason.
		List<String> out = run("join " + v, "join " + w, v + " /report " + w + " hacks", v + " /report " + v + " x", v + " /report " + x + " x", v + " /report " + w);
		has(out, m(v, "§8Du hast §3" + w + " §8erfolgreich Reportet."));
		// The reason goes to o, an op, but not back to the reporter v.
		has(out, "[" + o + "] §8>> §7Grund: §ahacks");
		hasNot(out, "[" + v + "] §8>> §7Grund: §ahacks");
		has(out, m(v, "§a:D §eDu kannst dich nicht selbst Reporten."));
		has(out, m(v, "§cDieser Spieler ist nicht Online."));
		has(out, "[" + v + "] §7Bitte Tippe: §6/report name Grund");
		// w gets system.teamchat so it receives team chat and v does not; each word comes back
		// followed by a space, so "hi &cyou" gives "§fhi §cyou ".
		out = run("perm " + w + " system.teamchat", o + " /tc hi &cyou", o + " /tc", o + " /bc hi &aall", o + " /broadcast x",
				o + " /msg " + w + " hi there", o + " /msg " + x + " hi", o + " /msg " + w);
		has(out, m(w, "§8[§6TC §3" + o + "§8] §fhi §cyou "));
		hasNot(out, m(v, "§8[§6TC §3" + o + "§8] §fhi §cyou "));
		has(out, m(o, "§7Bitte Tippe: §6/tc text"));
		has(out, "[" + v + "] §e hi §aall ");
		has(out, "[" + v + "] §e x ");
		// bc also runs from the console, where dispatch must return true.
		assertTrue(host.dispatch(host.console, "bc from console"));
		has(out, "[" + w + "] §c" + o + " §6>> §7Dir: §7hi there ");
		has(out, m(o, "§cDieser Spieler ist offline."));
		has(out, m(o, "§7Bitte Tippe: §3/msg name text"));
		// v is not an op, so tc, bc and msg must each refuse with the permission message, three
		// times in all.
		assertEquals(3, Collections.frequency(run(v + " /tc x", v + " /bc x", v + " /msg " + w + " x"), m(v, "§cDazu hast du keine Berechtigung.")));
	}
}
