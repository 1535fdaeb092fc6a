/*
 * Removes a dying zombie, blaze, wither or enderman from the matching collection on the Main
 * instance, so those collections don't keep dead entities. Other entity types and mobs not in a
 * collection change nothing.
 */
package de.talbebex.system.listener;

import de.talbebex.system.main.Main;

import org.bukkit.entity.Blaze;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class DamageListener implements Listener {

	@EventHandler
	public void onMonsterDeath(EntityDeathEvent e) {
		// Each type is checked on its own, and the contains test means remove runs only for an
		// entity the collection holds.
		if(e.getEntity() instanceof Zombie) {
			Zombie z = (Zombie) e.getEntity();
			if(Main.getInstance().zombie.contains(z)) {
				Main.getInstance().zombie.remove(z);
			}
		}
		if(e.getEntity() instanceof Blaze) {
			Blaze b = (Blaze) e.getEntity();
			if(Main.getInstance().blaze.contains(b)) {
				Main.getInstance().blaze.remove(b);
			}
		}
		if(e.getEntity() instanceof Wither) {
			Wither w = (Wither) e.getEntity();
			if(Main.getInstance().wither.contains(w)) {
				Main.getInstance().wither.remove(w);
			}
		}
		if(e.getEntity() instanceof Enderman) {
			Enderman en = (Enderman) e.getEntity();
			if(Main.getInstance().enderman.contains(en)) {
				Main.getInstance().enderman.remove(en);
			}
		}
	}
}
