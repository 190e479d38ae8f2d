// Stand-in for the Bukkit API's Permission: a permission known by its name.
package org.bukkit.permissions;

public record Permission(String name) {
}
