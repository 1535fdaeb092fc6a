/*
 * Bukkit plugin entry point that wires the whole system together when the server enables it.
 * onEnable prints a console banner, reads the maintenance flag, publishes itself through the
 * static instance, creates empty boss-mob lists and sets config defaults. It then schedules two
 * repeating main-thread tasks (per-minute playtime counting and per-second scoreboard refresh),
 * runs the fileManager setup and reads, opens the MySQL connection and table, and registers every
 * listener and command executor. onDisable closes MySQL. Other code reaches shared state through
 * getInstance, so it depends on onEnable having run first.
 */
package de.talbebex.system.main;

import de.talbebex.system.command.BlazeBossCMD;
import de.talbebex.system.command.WitherBossCMD;
import de.talbebex.system.command.ZombieBossCMD;
import de.talbebex.system.command.backCMD;
import de.talbebex.system.command.banCMD;
import de.talbebex.system.command.batEventCMD;
import de.talbebex.system.command.broadcastCMD;
import de.talbebex.system.command.chatClearCMD;
import de.talbebex.system.command.checkCMD;
import de.talbebex.system.command.clearlagCMD;
import de.talbebex.system.command.dayCMD;
import de.talbebex.system.command.delHomeCMD;
import de.talbebex.system.command.enchantCMD;
import de.talbebex.system.command.enderBossCMD;
import de.talbebex.system.command.enderchestCMD;
import de.talbebex.system.command.feuerwerkCMD;
import de.talbebex.system.command.flyCMD;
import de.talbebex.system.command.fountaineCMD;
import de.talbebex.system.command.gamemodeCMD;
import de.talbebex.system.command.giveallCMD;
import de.talbebex.system.command.healCMD;
import de.talbebex.system.command.homeCMD;
import de.talbebex.system.command.invseeCMD;
import de.talbebex.system.command.kickCMD;
import de.talbebex.system.command.kitsCMD;
import de.talbebex.system.command.kopfCMD;
import de.talbebex.system.command.msgCMD;
import de.talbebex.system.command.muteCMD;
import de.talbebex.system.command.nightCMD;
import de.talbebex.system.command.rainCMD;
import de.talbebex.system.command.randomTpCMD;
import de.talbebex.system.command.renameCMD;
import de.talbebex.system.command.reportCMD;
import de.talbebex.system.command.setHomeCMD;
import de.talbebex.system.command.setLoreCMD;
import de.talbebex.system.command.setSpawnCMD;
import de.talbebex.system.command.spawnCMD;
import de.talbebex.system.command.speedCMD;
import de.talbebex.system.command.spielzeitCMD;
import de.talbebex.system.command.stormCMD;
import de.talbebex.system.command.sunCMD;
import de.talbebex.system.command.teamchatCMD;
import de.talbebex.system.command.tempbanCMD;
import de.talbebex.system.command.tpCMD;
import de.talbebex.system.command.tpaCMD;
import de.talbebex.system.command.tpaallCMD;
import de.talbebex.system.command.tpacceptCMD;
import de.talbebex.system.command.tpahereCMD;
import de.talbebex.system.command.tphereCMD;
import de.talbebex.system.command.unBanCMD;
import de.talbebex.system.command.unmuteCMD;
import de.talbebex.system.command.vanishCMD;
import de.talbebex.system.command.viewarmorCMD;
import de.talbebex.system.command.warpCMD;
import de.talbebex.system.command.wartungCMD;
import de.talbebex.system.listener.AsyncPlayerChatListener;
import de.talbebex.system.listener.DamageListener;
import de.talbebex.system.listener.DeathListener;
import de.talbebex.system.listener.InventoryClickListener;
import de.talbebex.system.listener.JoinListener;
import de.talbebex.system.listener.PlayerLoginListener;
import de.talbebex.system.listener.QuitListener;
import de.talbebex.system.listener.ServerListPingListener;
import de.talbebex.system.listener.WoodBreakEvent;
import de.talbebex.system.listener.fallingBlockListener;
import de.talbebex.system.listener.kitGUIHandler;
import de.talbebex.system.listener.onPlayerListener;
import de.talbebex.system.listener.respawnListener;
import de.talbebex.system.listener.signListener;
import de.talbebex.system.methoden.MySQL;
import de.talbebex.system.methoden.fileManager;
import de.talbebex.system.methoden.scoreboard;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Stays null until onEnable assigns it, so getInstance and log only work after that point in
	 * enabling.
	 */
	public static Main instance = null;

	/**
	 * Starts false and is overwritten in onEnable from the config key Wartung.Status.
	 */
	public boolean wartung = false;

	public String prefix = "§7[§3System§7]";
	/**
	 * Built once at field initialization from prefix, which Java initializes first because it is
	 * declared above; assigning a new prefix later does not change this string.
	 */
	public String noPerms = prefix + "§cDazu hast du keine Berechtigung.";

	/**
	 * All four lists are null until onEnable assigns empty ArrayLists, so nothing may touch them
	 * before enabling.
	 */
	public ArrayList<Zombie> zombie;
	public ArrayList<Blaze> blaze;
	public ArrayList<Wither> wither;
	public ArrayList<Enderman> enderman;

	/**
	 * Static and created at class load, so it exists before onEnable and is shared by every user
	 * of Main; this class only creates it and never fills it.
	 */
	public static HashMap<String, Location> back = new HashMap<>();

	public static Main getInstance() {
		return instance;
	}

	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§8[]--------§4§lSystem§8--------[]");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§8Name: " + prefix);
		Bukkit.getConsoleSender().sendMessage("§awurde erfolgreich gestartet.");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§8Author: §5§lSampleDev");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§8[]--------§4§lSystem§8--------[]");

		// When the key is absent, get returns null and the flag falls back to false. This read
		// happens before loadConfig and the fileManager calls below, so it sees the config file as
		// it was loaded from disk.
		this.wartung = getConfig().get("Wartung.Status") != null ? getConfig().getBoolean("Wartung.Status") : false;
		// Assigned before the timers and listeners are set up; JoinListener and spielzeitCMD
		// receive this directly instead of going through getInstance.
		instance = this;

		zombie = new ArrayList<>();
		blaze = new ArrayList<>();
		wither = new ArrayList<>();
		enderman = new ArrayList<>();

		loadConfig();
		// Both tasks are scheduled as sync tasks with a nonzero delay. Their first runs therefore
		// come after onEnable returns, when instance and the MySQL connection are already set.
		startTimer();
		updateScoreboard();
		fileManager.setStandardConfig();
		fileManager.setStandardMySQL();
		fileManager.readConfig();
		fileManager.readMySQL();
		// The connection is opened only after fileManager has read its settings, and the table is
		// created only after connecting.
		MySQL.connect();
		MySQL.createTable();
		PluginManager pm = getServer().getPluginManager();
		// Only JoinListener receives the plugin through its constructor. All other listeners are
		// built without arguments.
		pm.registerEvents(new JoinListener(this), this);
		pm.registerEvents(new QuitListener(), this);
		pm.registerEvents(new signListener(), this);
		pm.registerEvents(new AsyncPlayerChatListener(), this);
		pm.registerEvents(new ServerListPingListener(), this);
		pm.registerEvents(new PlayerLoginListener(), this);
		pm.registerEvents(new respawnListener(), this);
		pm.registerEvents(new onPlayerListener(), this);
		pm.registerEvents(new fallingBlockListener(), this);
		pm.registerEvents(new DamageListener(), this);
		pm.registerEvents(new WoodBreakEvent(), this);
		pm.registerEvents(new DeathListener(), this);
		pm.registerEvents(new kitGUIHandler(), this);
		pm.registerEvents(new InventoryClickListener(), this);
		// Every name passed to getCommand must be declared in the plugin description. For an
		// undeclared name getCommand returns null, setExecutor then throws, and no later
		// registration in onEnable runs.
		getCommand("heal").setExecutor(new healCMD());
		getCommand("cc").setExecutor(new chatClearCMD());
		// warp, delwarp and setwarp each get their own warpCMD object, so any field state inside
		// one instance is not shared with the other two.
		getCommand("warp").setExecutor(new warpCMD());
		getCommand("delwarp").setExecutor(new warpCMD());
		getCommand("setwarp").setExecutor(new warpCMD());
		getCommand("enchant").setExecutor(new enchantCMD());
		// v and vanish are registered separately, each with a new vanishCMD, rather than as an
		// alias of one command.
		getCommand("v").setExecutor(new vanishCMD());
		getCommand("vanish").setExecutor(new vanishCMD());
		getCommand("fly").setExecutor(new flyCMD());
		getCommand("gm").setExecutor(new gamemodeCMD());
		getCommand("report").setExecutor(new reportCMD());
		getCommand("home").setExecutor(new homeCMD());
		getCommand("delhome").setExecutor(new delHomeCMD());
		getCommand("sethome").setExecutor(new setHomeCMD());
		getCommand("mute").setExecutor(new muteCMD());
		getCommand("unmute").setExecutor(new unmuteCMD());
		getCommand("ban").setExecutor(new banCMD());
		getCommand("unban").setExecutor(new unBanCMD());
		getCommand("tempban").setExecutor(new tempbanCMD());
		getCommand("feuerwerk").setExecutor(new feuerwerkCMD());
		getCommand("rename").setExecutor(new renameCMD());
		getCommand("setlore").setExecutor(new setLoreCMD());
		getCommand("setspawn").setExecutor(new setSpawnCMD());
		getCommand("spawn").setExecutor(new spawnCMD());
		getCommand("clearlag").setExecutor(new clearlagCMD());
		getCommand("cl").setExecutor(new clearlagCMD());
		getCommand("ec").setExecutor(new enderchestCMD());
		getCommand("invsee").setExecutor(new invseeCMD());
		getCommand("msg").setExecutor(new msgCMD());
		// spielzeitCMD receives the plugin directly. Its playtime data is the per-player hours and
		// minutes config keys written by startTimer.
		getCommand("spielzeit").setExecutor(new spielzeitCMD(this));
		getCommand("day").setExecutor(new dayCMD());
		getCommand("night").setExecutor(new nightCMD());
		getCommand("sun").setExecutor(new sunCMD());
		getCommand("rain").setExecutor(new rainCMD());
		getCommand("storm").setExecutor(new stormCMD());
		getCommand("kopf").setExecutor(new kopfCMD());
		getCommand("resi").setExecutor(new batEventCMD());
		getCommand("tp").setExecutor(new tpCMD());
		getCommand("tphere").setExecutor(new tphereCMD());
		getCommand("rtp").setExecutor(new randomTpCMD());
		getCommand("tpa").setExecutor(new tpaCMD());
		getCommand("tpaccept").setExecutor(new tpacceptCMD());
		getCommand("tpahere").setExecutor(new tpahereCMD());
		getCommand("tpall").setExecutor(new tpaallCMD());
		getCommand("tc").setExecutor(new teamchatCMD());
		getCommand("giveall").setExecutor(new giveallCMD());
		getCommand("kick").setExecutor(new kickCMD());
		getCommand("wartung").setExecutor(new wartungCMD());
		getCommand("broadcast").setExecutor(new broadcastCMD());
		getCommand("bc").setExecutor(new broadcastCMD());
		// Six command names share the fountaineCMD class but each gets a distinct instance.
		getCommand("ice").setExecutor(new fountaineCMD());
		getCommand("lava").setExecutor(new fountaineCMD());
		getCommand("dia").setExecutor(new fountaineCMD());
		getCommand("emerald").setExecutor(new fountaineCMD());
		getCommand("iron").setExecutor(new fountaineCMD());
		getCommand("gold").setExecutor(new fountaineCMD());
		getCommand("zombie").setExecutor(new ZombieBossCMD());
		getCommand("blaze").setExecutor(new BlazeBossCMD());
		getCommand("wither").setExecutor(new WitherBossCMD());
		getCommand("enderman").setExecutor(new enderBossCMD());
		getCommand("speed").setExecutor(new speedCMD());
		getCommand("back").setExecutor(new backCMD());
		getCommand("kit").setExecutor(new kitsCMD());
		getCommand("check").setExecutor(new checkCMD());
		getCommand("viewarmor").setExecutor(new viewarmorCMD());
	}

	public void loadConfig() {
		// With copyDefaults on, added defaults such as UserCounter 0 are written to the file on
		// the next saveConfig. Until the key is set, reads return 0.
		getConfig().options().copyDefaults(true);
		getConfig().addDefault("UserCounter", 0);
	}

	/**
	 * The database connection is closed before the shutdown banner is printed.
	 */
	public void onDisable() {
		MySQL.close();
		Bukkit.getConsoleSender().sendMessage("§8[]--------§4§lSystem§8--------[]");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§8Name: " + prefix);
		Bukkit.getConsoleSender().sendMessage("§cwurde erfolgreich beendet.");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§8Author: §5§lSampleDev");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§8[]--------§4§lSystem§8--------[]");
	}

	// Counts each online player's playtime once per minute (1200 ticks) in the config
	public void startTimer() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			public void run() {
				for (Player all : Bukkit.getOnlinePlayers()) {
					// Keys are built from the player name. getInt returns 0 for a missing key, so
					// a player with no entry starts at 0 hours 0 minutes and gets keys on the
					// first tick; a name change starts a fresh count.
					int hours = Main.getInstance().getConfig().getInt(all.getName() + ".hours");
					int minutes = Main.getInstance().getConfig().getInt(all.getName() + ".minutes");
					minutes++;
					Main.getInstance().getConfig().set(all.getName() + ".minutes", minutes);
					// The whole config file is written to disk once per online player every
					// minute, and twice in the minute where an hour rolls over.
					Main.getInstance().saveConfig();
					// Trace for a player stored at 2 hours 59 minutes: minutes becomes 60 and is
					// saved, then this branch writes minutes 0 and hours 3 and saves again. The
					// check is for exact equality with 60.
					if (minutes == 60) {
						Main.getInstance().getConfig().set(all.getName() + ".minutes", 0);
						hours++;
						Main.getInstance().getConfig().set(all.getName() + ".hours", hours);
						Main.getInstance().saveConfig();
					}
				}
			}
		}, 1200L, 1200L);
	}

	public void updateScoreboard() {
		// The first refresh comes after 15 ticks and later ones every 20 ticks, which is about
		// once per second at the normal 20 ticks per second. Each run calls
		// scoreboard.updateScoreboard once for every online player.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			public void run() {
				for (Player all : Bukkit.getOnlinePlayers()) {
					scoreboard.updateScoreboard(all);
				}
			}
		}, 15L, 20L);
	}

	/**
	 * Dereferences the static instance, so it throws if called before onEnable has assigned it.
	 * The message is appended directly after the prefix with no separator.
	 */
	public static void log(String message) {
		Bukkit.getConsoleSender().sendMessage(getInstance().prefix + message);
	}

	/**
	 * Builds a new stack on every call, so callers can change or place the returned item without
	 * affecting other callers. The result is one barrier with damage value 0 and the display name
	 * × in the §4 color code.
	 */
	public static ItemStack getBarrier() {
		ItemStack is = new ItemStack(Material.BARRIER, 1, (short) 0);
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName("§4×");
		is.setItemMeta(ism);
		return is;
	}
}
