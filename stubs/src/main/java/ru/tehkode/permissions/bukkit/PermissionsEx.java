// Stand-in for PermissionsEx's PermissionsEx: users in the groups that the console line "group NAME GROUP" gives them.
package ru.tehkode.permissions.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {
	/** Group names by lower-case player name. */
	public static final Map<String, List<String>> groups = new HashMap<>();

	public static PermissionUser getUser(Player player) {
		return new PermissionUser(groups.getOrDefault(player.getName().toLowerCase(), new ArrayList<>()));
	}
}
