/*
 * Tests the teleport commands: homes, warps, spawn, tp and tphere, teleport requests, random
 * teleport and back. The helpers build the goto line that puts a player at x 4 x in a world, the
 * look line expected at that spot and the prefix of the player's plug-in messages, so positions
 * are checked as exact coordinates.
 */
package de.talbebex.system;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import de.talbebex.system.command.spawnCMD;

class TeleportTest extends ServerTest {

	static String pre(String p) { return "[" + p + "] §7[§3System§7]"; }

	/**
	 * A player look prints name, world and x y z as doubles; at(p, "world", 3) expects "[look] p
	 * world 3.0 4.0 3.0".
	 */
	static String at(String p, String w, int x) { return "[look] " + p + " " + w + " " + x + ".0 4.0 " + x + ".0"; }

	static String go(String p, String w, int x) { return "goto " + p + " " + w + " " + x + " 4 " + x; }

	@Test
	void homes() {
		String p = fresh();
		// /home with no name lists the homes as "b a", though a was set first. After /delhome a
		// only b is listed, and /home a reports that the home does not exist.
		List<String> o = run("op " + p, "join " + p, go(p, "world", 1), p + " /sethome a", go(p, "world", 2), p + " /sethome b",
				p + " /home", p + " /home a", "look " + p, p + " /delhome a", p + " /home", p + " /home a");
		has(o, "[" + p + "] §8>> Homes: §3b a");
		has(o, pre(p) + "§8Du wurdest zu deinem Home: §3a §8teleportiert.");
		has(o, at(p, "world", 1));
		has(o, pre(p) + "§7Dein Home: §3a§7 wurde erfolgreich gelöscht.");
		has(o, "[" + p + "] §8>> Homes: §3b");
		has(o, pre(p) + "§8Dieses Home existiert nicht.");
	}

	@Test
	void warps() {
		// The warp name carries RUN, like other names kept between runs.
		String p = fresh(), w = "w" + RUN;
		List<String> o = run("op " + p, "join " + p, go(p, "world", 6), p + " /setwarp " + w, go(p, "world", 0), p + " /warp " + w,
				"look " + p, p + " /warp", p + " /delwarp " + w, p + " /warp " + w);
		has(o, pre(p) + "§7Der Warp §3" + w + " §7wurde erfolgreich gesetzt.");
		has(o, at(p, "world", 6));
		has(o, pre(p) + "§7Warps: §3" + w);
		has(o, pre(p) + "§7Der Warp §3" + w + " §7wurde erfolgreich gelöscht.");
		has(o, pre(p) + "§7Der Warp §3" + w + " §7existiert nicht.");
	}

	@Test
	void spawn() {
		String p = fresh(), q = fresh(), w = "S" + RUN;
		try {
			// The spawn is set in a separate world, so arriving there cannot be confused with a
			// position in world.
			List<String> o = run("world " + w, "op " + p, "join " + p, go(p, w, 5), p + " /setspawn", go(p, "world", 9), p + " /spawn", "look " + p);
			has(o, pre(p) + "§7Du hast den §6Spawn §7erfolgreich gesetzt.");
			has(o, pre(p) + "§7Du wurdest zum §6Spawn §7teleportiert.");
			has(o, at(p, w, 5));
			// A respawn after death and a new player's join must both land on the set spawn.
			has(run(go(p, "world", 9), "die " + p, "respawn " + p, "look " + p), at(p, w, 5));
			has(run("join " + q, "look " + q), at(q, w, 5));
		} finally {
			// The finally block removes the spawn file even when an assertion fails, so the spawn
			// does not carry over to later tests.
			spawnCMD.file.delete();
		}
	}

	@Test
	void tpTphere() {
		String a = fresh(), b = fresh();
		List<String> o = run("op " + a, "join " + a, "join " + b, go(b, "world", 8), a + " /tp " + b, "look " + a, go(a, "world", 2),
				a + " /tphere " + b, "look " + b, a + " /tp x" + b);
		has(o, pre(a) + "§7Du wurdest zu §3" + b + " §7teleportiert.");
		has(o, at(a, "world", 8));
		has(o, pre(a) + "§7Du hast §3" + b + " §7zu dir teleportiert.");
		has(o, at(b, "world", 2));
		has(o, pre(a) + "§7Der Spieler §3x" + b + " §7ist nicht Online.");
	}

	@Test
	void tpaTpahereTpall() {
		String a = fresh(), b = fresh();
		// a asks to go to b and ends at 20. a asks b over, and b ends at a's spot 30. tpall sends
		// b a request to 40. The extra /tpaccept finds no request, and a request whose sender quit
		// before it was accepted reports that the player is no longer online.
		List<String> o = run("op " + a, "op " + b, "join " + a, "join " + b, go(a, "world", 10), go(b, "world", 20), a + " /tpa " + b,
				b + " /tpaccept", "look " + a, a + " /tpahere " + b, go(a, "world", 30), b + " /tpaccept", "look " + b, go(a, "world", 40),
				a + " /tpall", b + " /tpaccept", "look " + b, b + " /tpaccept", a + " /tpa " + b, "quit " + a, b + " /tpaccept");
		has(o, pre(b) + "§3" + a + " §7möchte sich zu dir teleportieren. Tippe §6/tpaccept§7, um anzunehmen.");
		has(o, pre(a) + "§3" + b + " §7hat deine Anfrage angenommen.");
		has(o, at(a, "world", 20));
		has(o, at(b, "world", 30));
		has(o, at(b, "world", 40));
		has(o, pre(b) + "§7Du hast keine offene Anfrage.");
		has(o, pre(b) + "§7Der Spieler ist nicht mehr Online.");
	}

	@Test
	void rtp() {
		String p = fresh();
		List<String> o = run("world Farmwelt", "op " + p, "join " + p, go(p, "Farmwelt", 0), p + " /rtp", "look " + p);
		// Splitting the look line gives "[look]", name, world, x, y and z, so indexes 3 and 5 hold
		// x and z.
		String[] l = o.stream().filter(s -> s.startsWith("[look] " + p)).findFirst().get().split(" ");
		int x = (int) Double.parseDouble(l[3]), z = (int) Double.parseDouble(l[5]);
		assertEquals("Farmwelt 4.0", l[2] + " " + l[4]);
		// The random spot must have x and z within 1000 of zero and y 4; the message shows the
		// same values as whole numbers.
		assertTrue(Math.abs(x) <= 1000 && Math.abs(z) <= 1000);
		has(o, pre(p) + "§7Du wurdest zu §3X: " + x + " Y: 4 Z: " + z + " §7teleportiert.");
		// Outside the world named Farmwelt, /rtp is refused.
		has(run(go(p, "world", 0), p + " /rtp"), pre(p) + "§cDazu musst du in der §6Farmwelt §csein.");
	}

	@Test
	void back() {
		String p = fresh();
		// /back before any death has nowhere to go; after dying at 12 4 12 and respawning, it
		// returns there.
		List<String> o = run("op " + p, "join " + p, p + " /back", go(p, "world", 12), "die " + p, "respawn " + p, p + " /back", "look " + p);
		has(o, pre(p) + "§7Du hast keinen Ort, zu dem du zurück kannst.");
		has(o, pre(p) + "§7Du wurdest zu deinem §6Todespunkt §7teleportiert.");
		has(o, at(p, "world", 12));
	}
}
