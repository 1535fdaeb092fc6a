// Stand-in for Bukkit's ConsoleCommandSender (Spigot 1.13.2 API): the console; what it is sent prints as [console] text.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
