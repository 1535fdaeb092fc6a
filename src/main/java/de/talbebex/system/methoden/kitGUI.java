/*
 * Builds a 27-slot chest menu for a player and fills every slot with a glass pane. The player's
 * kit items from MySQL.getKit then overwrite slots one at a time through scheduled tasks. The
 * other static helpers build named item stacks with lore and split newline text into
 * color-translated lore lines.
 */
package de.talbebex.system.methoden;

import de.talbebex.system.main.Main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;

public class kitGUI {
	public static void openGUI(Player p) {
		Inventory inv = Bukkit.createInventory(null, 3*9, "§8<<§3Kit§6-§3GUI§8>>");
		p.openInventory(inv);
		final PluginDescriptionFile pldesc = Main.getInstance().getDescription();
		
		createItem(Material.SIGN, 1, (short) 0, "§8<<§4Information§8>>", Arrays.asList("", "§8[]---------------------[]", "", "§7Plugin: §3KitSystem", "§7Version: §3" + pldesc.getVersion(), "§7Author: §3" + pldesc.getAuthors(), "", "§8[]---------------------[]", ""));
		
		for(int i = 0; i<inv.getSize(); i++) {
			// Every slot gets the same pane, with data value 7 and its name color-translated.
			inv.setItem(i, kitcreateItem(Material.CYAN_STAINED_GLASS_PANE, 1, (byte)7, "§4R§cB", null));
		}
		p.openInventory(inv);
		
		List<ItemStack> items = MySQL.getKit(p);
		for (final ItemStack is : items) {
			// reveal the kit items one after another, 2 ticks apart
			Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
				
				@Override
				public void run() {
					inv.setItem(getSlot(items, is), is);
					p.playSound(p.getLocation(), Sound.ENTITY_CAT_PURR, 10, 10);
				}
			}, 2*(getSlot(items, is)+1));
		}
	}
	
	/**
	 * Returns the index of the first list entry equal to item. It returns 0 when the item is
	 * absent, so equal items share the first one's slot and delay.
	 */
	public static int getSlot(List<ItemStack> items, ItemStack item) {
		if(items.contains(item)) {
			for(int i = 0; i<27; i++) {
				if(items.get(i).equals(item)) {
					return i;
				}
			}
		}
		return 0;
	}
	

	/**
	 * Splits on newlines and translates &-codes line by line, e.g. "&aA\n&bB" gives two colored
	 * lines.
	 */
	public static List<String> lorecreator(String lore) {
    	List<String> l = new ArrayList<>();
    	String[] args = lore.split("\n");
    	for(int i = 0; i<args.length; i++) {
    		l.add(ChatColor.translateAlternateColorCodes('&', args[i]));
    	}
    	return l;
    	
    }
	
	public static ItemStack createItem(Material material, int anzahl, short data, String dname, List<String> lore) {
		// The short is the legacy data value of the item stack.
		ItemStack is = new ItemStack(material, anzahl, data);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(dname);
		im.setLore(lore);
		is.setItemMeta(im);
		return is;
	}
	
	
	/**
	 * Only the display name is color-translated; the lore is stored exactly as passed, including
	 * null.
	 */
	public static ItemStack kitcreateItem(Material material, int anzahl, byte damage, String dname, List<String> lore) {
		ItemStack is = new ItemStack(material);
		is.setAmount(anzahl);
		is.setDurability(damage);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', dname));
		im.setLore(lore);
		is.setItemMeta(im);
		return is;
	}
}
