/*
 * Drives /kit through console lines and checks the chat replies, the kit GUI and a purchase. The
 * first test covers every subcommand reply, including a duplicate create, a non-numeric price and
 * an unknown subcommand. The second clears the kit tables, opens the GUI as a non-op and follows
 * it over time as kit entries appear, one kit is bought and its items are handed out.
 */
package de.talbebex.system;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import de.talbebex.system.methoden.MySQL;

class KitTest extends ServerTest {

	@Test
	void kitSubcommands() {
		// k carries RUN so the kit name differs from earlier runs against the same database; s is
		// the start of every reply sent to o.
		String o = fresh(), k = "S" + RUN, s = "[" + o + "] §7[§3System§7]";
		// Create and delete each run twice, so the second call reaches the exists or
		// does-not-exist branch.
		List<String> out = run("op " + o, "join " + o, o + " /kit create " + k, o + " /kit create " + k, "give " + o + " diamond", o + " /kit add " + k,
				o + " /kit setpreis " + k + " x", o + " /kit setpreis " + k + " 5", o + " /kit irename &cGut", "look " + o, o + " /kit foo " + k,
				o + " /kit delete " + k, o + " /kit delete " + k);
		has(out, s + "§aKit erstellt.");
		has(out, s + "§c Dieses Kit existiert bereits.");
		has(out, s + "§aItem Erfolgreich hinzugefügt.");
		has(out, s + "§cFalsche Preiseinheit.");
		has(out, s + "§aPreis Erfolgreich geändert.");
		has(out, "[look] hand DIAMOND x1 name=§cGut");
		// An unknown subcommand such as foo answers with the usage lines; this checks one of them.
		has(out, s + "§8>>>> §e/kit setpreis kitname preis");
		has(out, s + "§aKit gelöscht.");
		has(out, s + "§c Dieses Kit existiert nicht.");
	}

	@Test
	void guiRevealsBuysAndHandsOutKits() {
		// Rows survive between runs, so all kits are removed first, which makes kit a the one that
		// lands in slot 0.
		for (String t : new String[] {"Kits", "Kitsitems", "kits_bought"}) MySQL.update("DELETE FROM " + t);
		String o = fresh(), u = fresh(), a = "A" + RUN, b = "B" + RUN, pane = "=CYAN_STAINED_GLASS_PANE x1 name=§4R§cB";
		String kit = " 0=CHEST x1 name=" + a + " lore=[§7Preis: §e7, §";
		run("op " + o, "join " + o, "join " + u, o + " /kit create " + a, o + " /kit create " + b, "give " + o + " diamond 3", o + " /kit add " + a,
				o + " /kit setpreis " + a + " 7");
		// The GUI is looked at after successive waits of 2. First only the border pane is in slot
		// 0, then kit a is in slot 0 marked not bought, then kit b is in slot 1.
		String s = String.join("\n", run(u + " /kit", "look " + u)), s2 = String.join("\n", run("wait 2", "look " + u)),
				s4 = String.join("\n", run("wait 2", "look " + u)), bought = String.join("\n", run("click " + u + " 0", "look " + u, "wait 2", "look " + u));
		List<String> take = run("click " + u + " 0", "click " + u + " 5", "look " + u);
		// u is not an op, so this also shows that /kit opened the GUI and did not answer with the
		// "Du kannst nur /kit" message.
		assertTrue(!s.contains("Du kannst nur /kit") && s.contains("[look] open §8<<§3Kit§6-§3GUI§8>> 0" + pane), s);
		assertTrue(s2.contains(kit + "cNicht gekauft] 1" + pane), s2);
		assertTrue(s4.contains("] 1=CHEST x1 name=" + b), s4);
		assertTrue(bought.contains("§8>> 0" + pane) && bought.contains(kit + "aGekauft]"), bought);
		// All three diamonds held by o went into kit a, so taking the bought kit gives u one stack
		// of 3.
		has(take, "[look] inventory 0=DIAMOND x3");
	}
}
