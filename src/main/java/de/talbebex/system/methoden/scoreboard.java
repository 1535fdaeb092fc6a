/*
 * Builds a fresh sidebar scoreboard for one player on each call and shows the server time, the
 * online count, the player's rank, name and world. Lines are ordered by score from 15 at the top
 * down to 0, so each label sits just above its value.
 */
package de.talbebex.system.methoden;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class scoreboard {


    public static void updateScoreboard(Player p) {

        // A new scoreboard on each call means every value is rebuilt from scratch rather than
        // edited, so stale entries such as an old time do not linger.
        Scoreboard score = Bukkit.getScoreboardManager().getNewScoreboard();
        Objective obj;

        boolean hasScoreboard = false;

        if (score.getObjective("§4Resi§cBrella") == null) {
            obj = score.registerNewObjective("§4Resi§cBrella", "test");
            obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        } else {
            obj = score.getObjective("§4Resi§cBrella");
            hasScoreboard = true;
        }

        // Each blank spacer uses a different colour code before the space, because an objective
        // keys scores by entry text and identical spacers would collapse into one line.
        obj.getScore("§8 ").setScore(15);

        obj.getScore("§6ServerZeit:").setScore(14);
        // Shows the tick time of the world named world.
        obj.getScore("§7 " + Bukkit.getWorld("world").getTime()).setScore(13);

        obj.getScore("§9 ").setScore(12);

        obj.getScore("§6Online:").setScore(11);
        obj.getScore("§7 " + Bukkit.getOnlinePlayers().size()+"§6/§7"+ Bukkit.getMaxPlayers()).setScore(10);

        obj.getScore("§5 ").setScore(9);

        obj.getScore("§6Rang:").setScore(8);

        // The first matching permission picks the rank line, so order matters: a player holding
        // both system.mod and system.admin shows Mod, because admin is checked last.
        if(p.hasPermission("system.owner") || p.hasPermission("*") || p.isOp()){
            obj.getScore("§7[§4§lOWNER§7]").setScore(7);


        } else if(p.hasPermission("system.sr.builder")) {
            obj.getScore("§7[§a§lSr. Builder§7]").setScore(7);
        } else if(p.hasPermission("system.builder")) {
            obj.getScore("§7[§aBuilder§7]").setScore(7);
        } else if(p.hasPermission("system.sr.dev")) {
            obj.getScore("§7[§b§lSr. Dev§7]").setScore(7);
        } else if(p.hasPermission("system.dev")) {
            obj.getScore("§7[§bDev§7]").setScore(7);
        } else if(p.hasPermission("system.sr.sup")) {
            obj.getScore("§7[§e§lSr. Sup§7]").setScore(7);
        } else if(p.hasPermission("system.sup")) {
            obj.getScore("§7[§eSup§7]").setScore(7);
        } else if(p.hasPermission("system.sr.mod")) {
            obj.getScore("§7[§1§lSr. Mod§7]").setScore(7);
        } else if(p.hasPermission("system.mod")) {
            obj.getScore("§7[§1Mod§7]").setScore(7);
        } else if(p.hasPermission("system.admin")) {
            obj.getScore("§7[§c§lADMIN§7]").setScore(7);
        } else {
            obj.getScore("§7[§8Spieler§7]").setScore(7);
        }

        obj.getScore("§4 ").setScore(6);

        obj.getScore("§6Name:").setScore(5);
        obj.getScore(p.getName()).setScore(4);

        obj.getScore("§7 ").setScore(3);

        obj.getScore("§6Welt:").setScore(2);
        obj.getScore(p.getWorld().getName()).setScore(1);

        obj.getScore("§3 ").setScore(0);

        if(!hasScoreboard) {
            p.setScoreboard(score);
        }
    }
}
