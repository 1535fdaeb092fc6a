// Stand-in for Bukkit's PluginManager (Spigot 1.13.2 API): @EventHandler methods called in registration order.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	private final List<Object[]> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getDeclaredMethods()) {
			if (m.getAnnotation(EventHandler.class) == null || m.getParameterCount() != 1) continue;
			m.setAccessible(true);
			handlers.add(new Object[] {listener, m});
		}
	}

	/**
	 * Every matching handler runs, cancelled or not, with no priority order, unlike Bukkit's
	 * EventPriority and ignoreCancelled.
	 */
	public void callEvent(Event event) {
		for (Object[] h : new ArrayList<>(handlers)) {
			Method m = (Method) h[1];
			if (!m.getParameterTypes()[0].isInstance(event)) continue;
			try {
				m.invoke(h[0], event);
			} catch (InvocationTargetException e) {
				System.err.println("Could not pass event " + event.getClass().getSimpleName() + " to " + h[0].getClass().getName());
				e.getCause().printStackTrace();
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
