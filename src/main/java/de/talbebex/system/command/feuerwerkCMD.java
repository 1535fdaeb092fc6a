/*
 * Launches one firework at the sender's position for players with system.feuerwerk. Arguments are
 * ignored, and every firework gets the same fixed effect.
 */
package de.talbebex.system.command;

import de.talbebex.system.main.Main;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;

public class feuerwerkCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if (p.hasPermission("system.feuerwerk")) {
            Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
            // The meta is read, edited and set back onto the entity, because changes to the
            // FireworkMeta object alone do not reach the firework.
            FireworkMeta fm = fw.getFireworkMeta();
            // The effect is one large ball that is red, fades to yellow, and has flicker and a
            // trail.
            fm.addEffect(FireworkEffect.builder().with(FireworkEffect.Type.BALL_LARGE).withColor(Color.RED).withFade(Color.YELLOW).flicker(true).trail(true).build());
            // Power sets how long the rocket flies before it bursts, and 1 is a short flight.
            fm.setPower(1);
            fw.setFireworkMeta(fm);
            p.sendMessage(Main.getInstance().prefix + "§7Du hast ein §6Feuerwerk §7gezündet.");
        } else {
            p.sendMessage(Main.getInstance().noPerms);
        }
        return true;
    }
}
