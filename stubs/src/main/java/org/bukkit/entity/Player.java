// Stand-in for Bukkit's Player (Spigot 1.13.2 API): a player of the stand-in server; what it is sent goes to the output.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;
import stubserver.Host;

public class Player extends HumanEntity implements OfflinePlayer, CommandSender {
	private String name, listName;
	private boolean op, allowFlight;
	private int food = 20;
	private float walkSpeed = 0.2f, flySpeed = 0.1f;
	private Scoreboard scoreboard;
	/** Lower-case permissions granted on the console. */
	public final Set<String> permissions = new HashSet<>();
	public final List<Player> hidden = new ArrayList<>();
	/** Set by the server: online, and whether played.txt had the name when the player joined. */
	public boolean online, playedBefore;

	public Player(String name) { rename(name); setType(EntityType.PLAYER); }

	/** The name as typed on the console, with the offline-mode UUID that goes with it. */
	public void rename(String name) {
		this.name = listName = name;
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public void sendMessage(String message) { Host.print("[" + name + "] " + message); }
	public boolean hasPermission(String perm) { return op || permissions.contains(perm.toLowerCase()); }
	public boolean isOp() { return op; }
	public void setOp(boolean op) { this.op = op; }
	public boolean hasPlayedBefore() { return playedBefore; }
	public String getPlayerListName() { return listName; }
	public void setPlayerListName(String s) { listName = s; }
	public int getFoodLevel() { return food; }
	public void setFoodLevel(int f) { food = f; }
	public boolean getAllowFlight() { return allowFlight; }
	public void setAllowFlight(boolean b) { allowFlight = b; }
	public float getWalkSpeed() { return walkSpeed; }
	public void setWalkSpeed(float f) { walkSpeed = f; }
	public float getFlySpeed() { return flySpeed; }
	public void setFlySpeed(float f) { flySpeed = f; }
	public void showPlayer(Player p) { hidden.remove(p); }

	public void hidePlayer(Player p) { if (!hidden.contains(p)) hidden.add(p); }

	public void playSound(Location l, Sound sound, float volume, float pitch) { Host.print("[" + name + " sound] " + sound); }
	public boolean performCommand(String command) { return Host.host.dispatch(this, command); }

	public void kickPlayer(String reason) { Host.print("[" + name + " kicked] " + reason); Host.host.quit(this); }

	public Scoreboard getScoreboard() { return scoreboard; }
	public void setScoreboard(Scoreboard s) { scoreboard = s; }
}
