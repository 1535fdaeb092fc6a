// Stand-in for Bukkit's Sound (Spigot 1.13.2 API): the sounds System plays.
package org.bukkit;

public enum Sound {
    BLOCK_BEACON_ACTIVATE, BLOCK_GLASS_BREAK, BLOCK_NOTE_BLOCK_BASS, ENTITY_CAT_HISS, ENTITY_CAT_PURR, ENTITY_PLAYER_LEVELUP,
    ENTITY_VILLAGER_YES, ENTITY_WITCH_THROW
}
