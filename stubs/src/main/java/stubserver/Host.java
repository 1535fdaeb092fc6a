// Stand-in for a Spigot 1.13.2 server: loads plug-ins, ticks, and runs console lines.
package stubserver;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.*;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Host extends Server {
	public static Host host;
	private static final PrintStream OUT = utf8();
	private static List<String> captured;
	public final Map<String, World> worlds = new HashMap<>();
	public final List<Player> online = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final ScoreboardManager scoreboards = new ScoreboardManager();
	public final ConsoleCommandSender console = m -> print("[console] " + m);
	/** The lines printed while start() loaded and enabled the plug-ins. */
	public final List<String> started = new ArrayList<>();
	private final Map<String, Player> known = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Set<String> played = new HashSet<>();
	private final File playedFile = new File("played.txt");
	private volatile boolean stopped;

	private static PrintStream utf8() {
		try {
			return new PrintStream(System.out, true, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Prints one output line; handle() returns the lines printed while it runs. */
	public static void print(String line) { OUT.println(line); if (captured != null) captured.add(line); }

	public static void main(String[] args) throws IOException {
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		if (jars == null) jars = new File[0];
		Arrays.sort(jars);
		Host h = start(jars);
		Thread ticker = new Thread(() -> {
			while (!h.stopped) {
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
				h.tick();
			}
		});
		ticker.setDaemon(true);
		ticker.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; !h.stopped && (line = in.readLine()) != null; ) h.handle(line);
		h.stop();
		System.exit(0);
	}

	/** A server in the current folder with these plug-in jars or class folders loaded and enabled; no tick thread. */
	public static Host start(File... pluginFiles) {
		host = new Host();
		host.worlds.put("world", new World("world"));
		captured = host.started;
		try {
			if (host.playedFile.exists()) host.played.addAll(Files.readAllLines(host.playedFile.toPath(), StandardCharsets.UTF_8));
			for (File f : pluginFiles) host.load(f);
			for (JavaPlugin p : host.plugins) p.onLoad();
			for (JavaPlugin p : host.plugins) {
				try {
					p.setEnabled(true);
				} catch (Throwable e) {
					System.err.println("Error occurred while enabling " + p.getName());
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} finally {
			captured = null;
		}
		return host;
	}

	private void load(File f) throws IOException {
		URLClassLoader loader = new URLClassLoader(new URL[] {f.toURI().toURL()}, Host.class.getClassLoader());
		URL yml = loader.findResource("plugin.yml");
		if (yml == null) throw new IOException("No plugin.yml in " + f);
		PluginDescriptionFile d;
		try (InputStream in = yml.openStream()) {
			d = new PluginDescriptionFile(new Yaml().load(in));
		}
		JavaPlugin p;
		try {
			p = (JavaPlugin) Class.forName(d.getMain(), true, loader).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IOException("Cannot load " + d.getMain(), e);
		}
		p.init(d);
		for (Map.Entry<String, Map<String, Object>> c : d.getCommands().entrySet()) {
			Object usage = c.getValue() == null ? null : c.getValue().get("usage");
			commands.put(c.getKey().toLowerCase(), new PluginCommand(c.getKey(), usage == null ? null : usage.toString(), p));
		}
		plugins.add(p);
	}

	/** Disables the plug-ins (once). */
	public synchronized void stop() {
		if (stopped) return;
		stopped = true;
		for (JavaPlugin p : plugins) {
			try {
				p.setEnabled(false);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	/** Runs one console line; returns the lines printed meanwhile. */
	public synchronized List<String> handle(String line) {
		List<String> out = new ArrayList<>();
		captured = out;
		try {
			run(line.trim());
		} catch (ArrayIndexOutOfBoundsException e) {
			print("[console] Unknown console line");
		} catch (RuntimeException e) {
			print("[console] " + e.getMessage());
		} finally {
			captured = null;
		}
		return out;
	}

	private void run(String line) {
		if (line.isEmpty()) return;
		String[] w = line.split(" +");
		Player p = getPlayerExact(w[0]);
		if (p != null) {
			String rest = line.substring(w[0].length()).trim();
			if (rest.startsWith("/")) p.performCommand(rest.substring(1));
			else chat(p, rest);
			return;
		}
		switch (w[0]) {
			case "join": join(w[1]); break;
			case "quit": quit(online(w[1])); break;
			case "op": player(w[1]).setOp(true); break;
			case "perm": player(w[1]).permissions.add(w[2].toLowerCase()); break;
			case "group": PermissionsEx.groups.computeIfAbsent(w[1].toLowerCase(), k -> new ArrayList<>()).add(w[2]); break;
			case "give": online(w[1]).getInventory().setItemInMainHand(new ItemStack(Material.valueOf(w[2].toUpperCase()), w.length > 3 ? num(w[3]) : 1)); break;
			case "summon": online(w[2]).getWorld().spawnEntity(online(w[2]).getLocation(), EntityType.valueOf(w[1].toUpperCase())); break;
			case "kill": kill(EntityType.valueOf(w[1].toUpperCase())); break;
			case "die": die(online(w[1])); break;
			case "respawn": respawn(online(w[1])); break;
			case "world": worlds.computeIfAbsent(w[1], World::new); break;
			case "goto": online(w[1]).teleport(new Location(world(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]))); break;
			case "block": world("world").getBlockAt(num(w[1]), num(w[2]), num(w[3])).setType(Material.valueOf(w[4].toUpperCase())); break;
			case "break": breakBlock(online(w[1]).getWorld().getBlockAt(num(w[2]), num(w[3]), num(w[4]))); break;
			case "sign": sign(online(w[1]).getWorld().getBlockAt(num(w[2]), num(w[3]), num(w[4])), line.split(" +", 6)[5]); break;
			case "click": click(online(w[1]), num(w[2])); break;
			case "close": online(w[1]).closeInventory(); break;
			case "ping": ping(); break;
			case "look": look(w); break;
			case "wait": for (int i = num(w[1]); i > 0; i--) tick(); break;
			case "stop": stop(); break;
			default: print("[console] Unknown console line");
		}
	}

	private static int num(String s) { return Integer.parseInt(s); }

	private Player getPlayerExact(String name) { return org.bukkit.Bukkit.getPlayerExact(name); }

	private Player online(String name) {
		Player p = getPlayerExact(name);
		if (p == null) throw new IllegalArgumentException(name + " is not online");
		return p;
	}

	private World world(String name) {
		if (!worlds.containsKey(name)) throw new IllegalArgumentException("No world " + name);
		return worlds.get(name);
	}

	/** The one record of a player name, online or not (permissions, inventories, ender chest stay with it). */
	public Player player(String name) {
		return known.computeIfAbsent(name.toLowerCase(), k -> {
			Player p = new CraftPlayer(name);
			p.teleport(worlds.get("world").getSpawnLocation());
			return p;
		});
	}

	private void call(Event e) { getPluginManager().callEvent(e); }

	/** One tick: world time, due tasks, falling blocks. */
	public synchronized void tick() {
		for (World w : worlds.values()) w.setTime(w.getTime() + 1);
		scheduler.tick();
		for (Entity e : new ArrayList<>(entities)) if (e instanceof FallingBlock && !e.isDead()) fall((FallingBlock) e);
		entities.removeIf(Entity::isDead);
	}

	/** velocity.y -= 0.04, position += velocity; on the ground: EntityChangeBlockEvent, the block placed unless cancelled. */
	private void fall(FallingBlock f) {
		// Only gravity is applied each tick, with no 0.98 drag on the velocity as vanilla falling
		// blocks have, so a block here falls a little faster than on a real server.
		Vector v = f.getVelocity();
		f.setVelocity(v = new Vector(v.getX(), v.getY() - 0.04, v.getZ()));
		Location l = f.getLocation().add(v);
		f.teleport(l);
		World w = l.getWorld();
		int x = l.getBlockX(), y = l.getBlockY(), z = l.getBlockZ();
		if (v.getY() >= 0 || w.typeAt(x, y - 1, z) == Material.AIR && w.typeAt(x, y, z) == Material.AIR) return;
		while (w.typeAt(x, y, z) != Material.AIR) y++;
		EntityChangeBlockEvent e = new EntityChangeBlockEvent(f);
		call(e);
		if (!e.isCancelled()) w.setTypeAt(x, y, z, f.getBlockData().getMaterial());
		f.remove();
	}

	/** Command dispatch for players: unknown command, usage when the executor returns false, internal error. */
	public boolean dispatch(CommandSender sender, String commandLine) {
		String[] parts = commandLine.split(" ");
		PluginCommand c = commands.get(parts[0].toLowerCase());
		if (c == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			return c.execute(sender, parts[0].toLowerCase(), Arrays.copyOfRange(parts, 1, parts.length));
		} catch (Throwable e) {
			System.err.println("Unhandled exception executing command '" + commandLine + "'");
			e.printStackTrace();
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
			return false;
		}
	}

	private void join(String name) {
		Player p = player(name);
		if (p.online) return;
		p.rename(name);
		PlayerLoginEvent login = new PlayerLoginEvent(p);
		call(login);
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			print("[" + name + " kicked] " + login.getKickMessage());
			return;
		}
		p.playedBefore = !played.add(name.toLowerCase());
		try {
			if (!p.playedBefore) Files.write(playedFile.toPath(), (name.toLowerCase() + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		p.online = true;
		online.add(p);
		// Every join puts the player at the world spawn, unlike a real server, where a returning
		// player comes back at the saved position.
		p.teleport(worlds.get("world").getSpawnLocation());
		PlayerJoinEvent e = new PlayerJoinEvent(p, "§e" + name + " joined the game");
		call(e);
		if (e.getJoinMessage() != null) for (Player o : new ArrayList<>(online)) o.sendMessage(e.getJoinMessage());
	}

	/** A player leaves (quit or kick): inventory closed, PlayerQuitEvent, offline, the quit message to the others. */
	public void quit(Player p) {
		if (!p.online) return;
		p.closeInventory();
		PlayerQuitEvent e = new PlayerQuitEvent(p, "§e" + p.getName() + " left the game");
		call(e);
		online.remove(p);
		p.online = false;
		p.playedBefore = true;
		if (e.getQuitMessage() != null) for (Player o : new ArrayList<>(online)) o.sendMessage(e.getQuitMessage());
	}

	private void chat(Player p, String message) {
		// The event is fired with async false on the calling thread, unlike a real server, which
		// fires chat events off the main thread.
		AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(false, p, message, new LinkedHashSet<>(online));
		call(e);
		if (e.isCancelled()) return;
		String s = String.format(e.getFormat(), p.getDisplayName(), e.getMessage());
		for (Player r : e.getRecipients()) r.sendMessage(s);
	}

	private void kill(EntityType type) {
		if (type == EntityType.PLAYER) for (Player p : new ArrayList<>(online)) die(p);
		for (Entity e : new ArrayList<>(entities)) {
			if (e.isDead() || e.getType() != type) continue;
			if (e instanceof LivingEntity) {
				((LivingEntity) e).setHealth(0);
				call(new EntityDeathEvent((LivingEntity) e));
			}
			e.remove();
		}
	}

	/**
	 * Nothing drops and no death message is sent to anyone, unlike a real server, which by default
	 * drops the inventory and broadcasts the event's death message.
	 */
	private void die(Player p) { p.setHealth(0); call(new PlayerDeathEvent(p)); }

	private void respawn(Player p) {
		PlayerRespawnEvent e = new PlayerRespawnEvent(p, worlds.get("world").getSpawnLocation(), false);
		call(e);
		p.teleport(e.getRespawnLocation());
		p.setHealth(p.getMaxHealth());
	}

	/**
	 * The block breaks even when a listener cancels the BlockBreakEvent, unlike a real server,
	 * which leaves a cancelled block in place.
	 */
	private void breakBlock(Block b) { call(new BlockBreakEvent(b)); b.breakNaturally(); }

	private void sign(Block b, String text) {
		b.setType(Material.SIGN);
		String[] lines = Arrays.copyOf(text.split("\\|", -1), 4);
		for (int i = 0; i < 4; i++) if (lines[i] == null) lines[i] = "";
		call(new SignChangeEvent(lines));
		// The lines are written even when a listener cancels the SignChangeEvent, unlike a real
		// server, which discards a cancelled sign edit.
		for (int i = 0; i < 4; i++) ((Sign) b.getState()).setLine(i, lines[i]);
	}

	/** InventoryClickEvent on a slot of the open inventory; unless cancelled the item moves to the player's inventory. */
	private void click(Player p, int slot) {
		Inventory inv = p.open;
		if (inv == null) throw new IllegalArgumentException(p.getName() + " has no open inventory");
		InventoryClickEvent e = new InventoryClickEvent(p, inv, slot);
		call(e);
		ItemStack item = inv.getItem(slot);
		if (e.isCancelled() || item == null || item.getType() == Material.AIR) return;
		inv.setItem(slot, null);
		// A click always moves the whole stack straight into the player's inventory, unlike a real
		// server, where a plain click picks the stack up onto the cursor.
		p.getInventory().addItem(item);
	}

	private void ping() { ServerListPingEvent e = new ServerListPingEvent("A Minecraft Server"); call(e); print("[motd] " + e.getMotd()); }

	private void look(String[] w) {
		if (w.length == 4) {
			Block b = world("world").getBlockAt(num(w[1]), num(w[2]), num(w[3]));
			print("[look] block " + w[1] + " " + w[2] + " " + w[3] + " " + b.getType());
			BlockState s = b.getState();
			if (s instanceof Chest) print("[look] chest" + slots(((Chest) s).getInventory()));
			if (s instanceof Sign) print("[look] sign " + String.join("|", ((Sign) s).getLines()));
		} else if (w[1].equals("world")) {
			World world = world(w.length > 2 ? w[2] : "world");
			print("[look] " + world.getName() + " time " + world.getTime() + " storm " + world.hasStorm() + " thunder " + world.isThundering());
			for (Entity e : world.getEntities()) {
				if (e instanceof Player) continue;
				String s = "[look] entity " + e.getType() + (e.getCustomName() == null ? "" : " name=" + e.getCustomName());
				if (e instanceof LivingEntity) {
					LivingEntity l = (LivingEntity) e;
					s += " health=" + l.getHealth() + "/" + l.getMaxHealth();
					EntityEquipment q = l.getEquipment();
					String[] slot = {"chest", "boots", "hand", "offhand"};
					ItemStack[] worn = {q.getChestplate(), q.getBoots(), q.getItemInMainHand(), q.getItemInOffHand()};
					for (int i = 0; i < 4; i++) if (worn[i] != null) s += " " + slot[i] + "=" + item(worn[i]);
					for (org.bukkit.potion.PotionEffect f : l.getActivePotionEffects()) s += " effect=" + f.getType().getName() + ":" + f.getAmplifier();
				}
				if (e instanceof Item) s += " item=" + item(((Item) e).getItemStack());
				if (e instanceof FallingBlock) s += " block=" + ((FallingBlock) e).getBlockData().getMaterial();
				print(s + " " + xyz(e.getLocation()));
			}
		} else {
			if (!known.containsKey(w[1].toLowerCase())) throw new IllegalArgumentException("No player " + w[1]);
			lookPlayer(known.get(w[1].toLowerCase()));
		}
	}

	private void lookPlayer(Player p) {
		print("[look] " + p.getName() + " " + p.getWorld().getName() + " " + xyz(p.getLocation()));
		print("[look] health " + p.getHealth() + "/" + p.getMaxHealth() + " food " + p.getFoodLevel() + " fire " + p.getFireTicks());
		print("[look] mode " + p.getGameMode() + " flight " + p.getAllowFlight() + " walk " + p.getWalkSpeed() + " fly " + p.getFlySpeed());
		print("[look] list " + p.getPlayerListName());
		print("[look] hand " + item(p.getInventory().getItemInMainHand()));
		print("[look] inventory" + slots(p.getInventory()));
		print("[look] open " + (p.open == null ? "none" : p.open.getTitle() + slots(p.open)));
		Scoreboard board = p.getScoreboard();
		Objective o = board == null ? null : board.getObjective(DisplaySlot.SIDEBAR);
		if (o != null) {
			List<Map.Entry<String, Integer>> scores = new ArrayList<>(o.getScores().entrySet());
			scores.sort((a, b) -> b.getValue() - a.getValue());
			StringBuilder s = new StringBuilder("[look] sidebar " + o.getDisplayName() + ":");
			for (int i = 0; i < scores.size(); i++) s.append(i == 0 ? " " : " | ").append(scores.get(i).getKey());
			print(s.toString());
		}
		StringBuilder hidden = new StringBuilder("[look] hidden");
		for (Player h : p.hidden) hidden.append(' ').append(h.getName());
		if (!p.hidden.isEmpty()) print(hidden.toString());
	}

	private static String xyz(Location l) { return l.getX() + " " + l.getY() + " " + l.getZ(); }

	private static String slots(Inventory inv) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) != null && inv.getItem(i).getType() != Material.AIR) s.append(' ').append(i).append('=').append(item(inv.getItem(i)));
		}
		return s.toString();
	}

	/** How every output line shows an item: TYPE xN, then name=, lore=, ench=, owner= when set; AIR for none. */
	public static String item(ItemStack i) {
		if (i == null || i.getType() == Material.AIR) return "AIR";
		ItemMeta m = i.getItemMeta();
		String s = i.getType() + " x" + i.getAmount() + (m.hasDisplayName() ? " name=" + m.getDisplayName() : "") + (m.hasLore() ? " lore=" + m.getLore() : "");
		Map<String, Integer> ench = new LinkedHashMap<>();
		for (Map.Entry<Enchantment, Integer> e : i.getEnchantments().entrySet()) ench.put(e.getKey().getName(), e.getValue());
		if (!ench.isEmpty()) s += " ench=" + ench;
		return m instanceof SkullMeta && ((SkullMeta) m).hasOwner() ? s + " owner=" + ((SkullMeta) m).getOwner() : s;
	}
}
