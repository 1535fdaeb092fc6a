/*
 * Tests the world commands: time and weather, a timed clearlag, block fountains, boss spawns, the
 * bat event and air-drop chests. Most tests make a new world with a RUN-based name and place an op
 * at 0 4 0 in it through in, then compare chat lines with the entity lines a world look prints;
 * ents keeps only those entity lines.
 */
package de.talbebex.system;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import de.talbebex.system.main.Main;
import de.talbebex.system.methoden.airDrop;

class WorldTest extends ServerTest {

	/**
	 * Creates the world, ops and joins a fresh player and moves them to 0 4 0, where later spawns
	 * are expected.
	 */
	static String in(String w) {
		String p = fresh();
		run("world " + w, "op " + p, "join " + p, "goto " + p + " " + w + " 0 4 0");
		return p;
	}

	static String pre(String p) { return "[" + p + "] §7[§3System§7]"; }

	static List<String> ents(List<String> o) { return o.stream().filter(l -> l.startsWith("[look] entity")).collect(Collectors.toList()); }

	@Test
	void dayNightSunRainStorm() {
		String w = "T" + RUN, p = in(w);
		// Each row holds the command, the expected time and weather, and the reply. Rows run in
		// order and keep earlier state: night leaves the time at 13000 for storm, rain and sun,
		// and rain after storm turns thunder off.
		String[][] c = {{"day", "1000 storm false thunder false", "§7Es ist jetzt §6Tag§7!"},
				{"night", "13000 storm false thunder false", "§7Es ist jetzt §6Nacht§7!"},
				{"storm", "13000 storm true thunder true", "§7Es §6gewittert §7jetzt!"},
				{"rain", "13000 storm true thunder false", "§7Es §6regnet §7jetzt!"},
				{"sun", "13000 storm false thunder false", "§7Die §6Sonne §7scheint jetzt!"}};
		for (String[] x : c) {
			List<String> o = run(p + " /" + x[0], "look world " + w);
			has(o, pre(p) + x[2]);
			has(o, "[look] " + w + " time " + x[1]);
		}
	}

	@Test
	void clearlag() {
		String w = "C" + RUN, p = in(w), n = pre(p) + " §3Clearlag §7 in: §5";
		// Breaking the block under p adds a dropped item to the three summoned mobs; 4 entity
		// lines are expected just before the clear.
		List<String> o = run("summon ZOMBIE " + p, "summon PIG " + p, "summon BAT " + p, "break " + p + " 0 3 0", p + " /clearlag", "wait 20");
		// The countdown shows 10 at once; 9 is not out after a wait of 20; after 180 in total, 2
		// is shown but not 1; 1 and the clear come at 181 (20 + 160 + 1).
		has(o, n + "10§7 sekunden.");
		hasNot(o, n + "9§7 sekunden.");
		o = run("wait 160", "look world " + w);
		has(o, n + "2§7 sekunden.");
		hasNot(o, n + "1§7 sekunden.");
		assertEquals(4, ents(o).size());
		o = run("wait 1", "look world " + w);
		has(o, n + "1§7 sekunden.");
		has(o, pre(p) + "§7Alle am boden liegende §6Items§7, §6Monster §7und §6Tiere §7wurden entfernt.");
		// Only the bat remains after the clear, and the player is not killed.
		assertEquals(Arrays.asList("[look] entity BAT health=20.0/20.0 0.0 4.0 0.0"), ents(o));
		assertFalse(Bukkit.getPlayerExact(p).isDead());
		// Running it as /cl gives the usage line and starts no countdown.
		has(run(p + " /cl"), pre(p) + "§7Bitte Tippe: §6/clearlag");
		// A second /clearlag while a countdown is running must not start another, so across waits
		// of 100 and 500 only one clear message appears.
		o = run(p + " /clearlag", "wait 100", p + " /clearlag", "wait 500");
		assertEquals(1, Collections.frequency(o, pre(p) + "§7Alle am boden liegende §6Items§7, §6Monster §7und §6Tiere §7wurden entfernt."));
	}

	@Test
	void fountains() {
		String w = "F" + RUN, p = in(w);
		// All six fountains start together; after 45 each has thrown falling blocks of its
		// material, and the 13 by 13 square around 0 0 at y 4 must still be air.
		for (String x : new String[] {"ice", "lava", "dia", "emerald", "iron", "gold"}) run(p + " /" + x);
		String o = String.join("\n", run("wait 45", "look world " + w));
		for (String m : new String[] {"PACKED_ICE", "MAGMA_BLOCK", "DIAMOND_BLOCK", "EMERALD_BLOCK", "IRON_BLOCK", "GOLD_BLOCK"})
			assertTrue(o.contains("FALLING_BLOCK block=" + m), m);
		for (int x = -6; x <= 6; x++)
			for (int z = -6; z <= 6; z++)
				assertEquals(Material.AIR, Bukkit.getWorld(w).getBlockAt(x, 4, z).getType());
	}

	@Test
	void bosses() {
		// a is the shared end of every boss line: four effects followed by the position 0 4 0.
		String w = "B" + RUN, p = in(w), e = "[look] entity ", a = " effect=INCREASE_DAMAGE:2 effect=DAMAGE_RESISTANCE:2 effect=GLOWING:2 effect=REGENERATION:1 0.0 4.0 0.0";
		List<String> o = run(p + " /zombie", p + " /blaze", p + " /wither", p + " /enderman", "look world " + w);
		has(o, pre(p) + "§7Der §2§lZombie Boss §7wurde gespawnt.");
		has(o, e + "ZOMBIE name=§2§lZombie Boss health=100.0/100.0 chest=IRON_CHESTPLATE x1 hand=DIAMOND_SWORD x1 offhand=NETHER_STAR x1" + a);
		has(o, e + "BLAZE name=§6§lBlaze Boss health=150.0/150.0 chest=IRON_CHESTPLATE x1 hand=DIAMOND x5 offhand=TNT x5" + a);
		has(o, e + "WITHER name=§8§lWither Boss health=300.0/300.0 chest=DIAMOND_CHESTPLATE x1 hand=BARRIER x1 offhand=MAGMA_BLOCK x5" + a);
		has(o, e + "ENDERMAN name=§5§lEnder Boss health=200.0/200.0 boots=DIAMOND_BOOTS x1 hand=DIAMOND x5 offhand=DIAMOND_BLOCK x5" + a);
		Main m = Main.getInstance();
		// Each boss is held in its own list on Main, and killing the mob must empty that list,
		// from 1 to 0.
		List<?>[] l = {m.zombie, m.blaze, m.wither, m.enderman};
		String[] t = {"ZOMBIE", "BLAZE", "WITHER", "ENDERMAN"};
		for (int i = 0; i < 4; i++) {
			assertEquals(1, l[i].size());
			run("wait 20", "kill " + t[i]);
			assertEquals(0, l[i].size());
		}
	}

	@Test
	void resi() {
		String w = "R" + RUN, p = in(w);
		List<String> o = run(p + " /resi", "look world " + w);
		has(o, pre(p) + "§3" + p + " §7hat das §6Resi-Event §7gestartet!");
		// /resi spawns exactly ten bats at the player's spot and no other entity.
		assertEquals(Collections.nCopies(10, "[look] entity BAT health=20.0/20.0 0.0 4.0 0.0"), ents(o));
	}

	@Test
	void airDropChest() {
		String w = "D" + RUN;
		run("world " + w);
		World world = Bukkit.getWorld(w);
		// The count is read first because other air drops may already be registered.
		int n = airDrop.getAirdrops().size();
		ItemStack[] items = {new ItemStack(Material.DIAMOND, 3), new ItemStack(Material.APPLE, 5)};
		// After spawn the chest must be at y 4, with x and z each from 0 to 7, and must hold
		// exactly the two given stacks.
		airDrop d = new airDrop(world).setLocation(8, 0).setContens(items);
		d.spawn();
		assertEquals(n + 1, airDrop.getAirdrops().size());
		assertEquals(4, d.getY());
		assertTrue(d.getX() >= 0 && d.getX() < 8 && d.getZ() >= 0 && d.getZ() < 8);
		Inventory inv = ((Chest) world.getBlockAt(d.getLocation()).getState()).getInventory();
		List<ItemStack> in = new ArrayList<>();
		for (int i = 0; i < inv.getSize(); i++) if (inv.getItem(i) != null) in.add(inv.getItem(i));
		assertEquals(2, in.size());
		assertTrue(in.containsAll(Arrays.asList(items)));
		// The column at 0 0 is emptied from y 0 to 4. By the rule above, setLocation(1, 0) leaves
		// 0 0 as the only column, so getY must return 0, and the preemptive timeout fails the test
		// if it takes longer than five seconds.
		for (int y = 0; y < 5; y++) world.getBlockAt(0, y, 0).setType(Material.AIR);
		assertTimeoutPreemptively(java.time.Duration.ofSeconds(5), () -> assertEquals(0, new airDrop(world).setLocation(1, 0).getY()));
	}
}
