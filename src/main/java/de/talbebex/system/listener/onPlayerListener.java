package de.talbebex.system.listener;

import org.bukkit.event.Listener;

// Registered in Main, but nothing in the code says what it listens for.
public class onPlayerListener implements Listener {

}
