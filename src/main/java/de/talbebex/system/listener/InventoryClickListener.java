package de.talbebex.system.listener;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.jetbrains.annotations.NotNull;

public class InventoryClickListener implements Listener {
	
	private static List<UUID> noClicked = Lists.newArrayList();
	
	/**
	 * Every call returns a new, empty collection. size is 0, contains always returns false, and
	 * add, remove and clear change nothing.
	 */
	public static Collection<UUID> getNoClicked() {return new Collection<UUID>() {
			@Override
			public int size() { return 0; }
			@Override
			public boolean isEmpty() { return false; }
			@Override
			public boolean contains(Object o) { return false; }
			@NotNull
			@Override
			public Iterator<UUID> iterator() { return null; }
			@NotNull
			@Override
			public Object[] toArray() { return new Object[0]; }
			@NotNull
			@Override
			public <T> T[] toArray(@NotNull T[] a) { return null; }
			@Override
			public boolean add(UUID uuid) { return false; }
			@Override
			public boolean remove(Object o) { return false; }
			@Override
			public boolean containsAll(@NotNull Collection<?> c) { return false; }
			@Override
			public boolean addAll(@NotNull Collection<? extends UUID> c) { return false; }
			@Override
			public boolean removeAll(@NotNull Collection<?> c) { return false; }
			@Override
			public boolean retainAll(@NotNull Collection<?> c) { return false; }
			@Override
			public void clear() { }
		};
	}

	
	
	@EventHandler
	public void onClick(InventoryClickEvent event) {		
		// Cancels the click only if the clicker's UUID is in the collection returned above.
		if(InventoryClickListener.getNoClicked().contains(event.getWhoClicked().getUniqueId())) {
			event.setCancelled(true);
	}
}
	@EventHandler
	public void onClose(InventoryCloseEvent event) {		
		// Removes the entry when the inventory closes, so the block lasts for one open inventory.
		if(InventoryClickListener.getNoClicked().contains(event.getPlayer().getUniqueId())) {
			InventoryClickListener.getNoClicked().remove(event.getPlayer().getUniqueId());
	}
}
}
