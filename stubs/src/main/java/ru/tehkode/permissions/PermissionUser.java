// Stand-in for PermissionsEx's PermissionUser: a user's group names.
package ru.tehkode.permissions;

import java.util.List;

public class PermissionUser {
	private final List<String> groups;

	public PermissionUser(List<String> groups) { this.groups = groups; }

	public boolean inGroup(String group) { for (String g : groups) if (g.equalsIgnoreCase(group)) return true; return false; }
}
