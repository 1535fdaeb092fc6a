/*
 * Runs a ten-second countdown for the clearlag command, then removes every dropped item, monster
 * and animal in the world of the player who started it. The countdown is a repeating scheduler
 * task whose id is kept in task. A second call therefore cancels the first countdown and starts a
 * fresh one. The fields seconds and task are shared between the command and the Runnable, which
 * counts down once per second and cancels itself at zero.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;

public class clearlagCMD implements CommandExecutor {
    /**
     * Scheduler id of the running countdown; both the command and the Runnable cancel through it.
     */
    private int task;
    private int seconds = 10;
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (cmd.getName().equalsIgnoreCase("clearlag")) {
            if (p.hasPermission("system.clearlag")) {
                if (args.length == 0) {
                    // A countdown still running is stopped, and the new one starts again at 10.
                    Bukkit.getScheduler().cancelTask(task);
                    seconds = 10;
                    // Delay 0 and period 20 ticks: the first broadcast says 10 at once, then 9, 8
                    // and so on; after the broadcast of 1, seconds reaches 0 and the clear runs,
                    // so ten countdown messages go out.
                    task = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {
                        @Override
                        public void run() {
                            Bukkit.broadcastMessage(Main.getInstance().prefix+" §3Clearlag §7 in: §5"+seconds+"§7 sekunden.");
                            seconds--;
                            if (seconds == 0) {
                                Bukkit.getScheduler().cancelTask(task);
                                seconds = 10;
                                // A world whose name equals this literal, ignoring case, is not
                                // cleared, and the starting player gets a refusal instead.
                                if (!p.getWorld().getName().equalsIgnoreCase("TRAGE HIER DEN NAMEN DER WELT EIN WO DER CMD NICHT FUNKTIONIEREN SOLL")) {
                                    // The entity sweep sits inside the loop over online players,
                                    // so the world is swept once per online player, and each
                                    // player gets the notice whatever world they are in.
                                    for (Player all : Bukkit.getOnlinePlayers()) {
                                        for (Entity entity : Bukkit.getWorld(p.getWorld().getName()).getEntities()) {
                                            if (entity instanceof Item || entity instanceof Monster || entity instanceof Animals) {
                                                entity.remove();
                                            }
                                        }
                                        all.sendMessage(Main.getInstance().prefix+"§7Alle am boden liegende §6Items§7, §6Monster §7und §6Tiere §7wurden entfernt.");
                                    }

                                } else {
                                    p.sendMessage(Main.getInstance().prefix+"§cIn dieser Welt kannst du Clearlag nicht anwenden.");
                                }
                            }
                        }
                    }, 0,20);
                    return true;
                }
            } else {
                p.sendMessage(Main.getInstance().noPerms);
            }
        } else {
            p.sendMessage(Main.getInstance().prefix+"§7Bitte Tippe: §6/clearlag");
        }
        // False is returned when nothing was scheduled: arguments were given, the permission is
        // missing, or the command name did not match.
        return false;
    }
}
