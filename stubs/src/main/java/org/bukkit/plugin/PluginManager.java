// Stand-in for the Bukkit API's PluginManager: the server's permissions, kept by name.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.permissions.Permission;

public class PluginManager {
    /**
     * Names are case-sensitive here; Bukkit lowercases them.
     */
    private final Map<String, Permission> permissions = new HashMap<>();

    public void addPermission(Permission permission) {
        if (permissions.putIfAbsent(permission.name(), permission) != null) {
            throw new IllegalArgumentException("The permission " + permission.name() + " is already defined!");
        }
    }

    public void removePermission(Permission permission) {
        permissions.remove(permission.name());
    }

    public Permission getPermission(String name) {
        return permissions.get(name);
    }
}
