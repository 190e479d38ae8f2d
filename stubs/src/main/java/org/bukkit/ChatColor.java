// Stand-in for the Bukkit API's ChatColor: only the colours the plug-in uses; each prints as its colour code.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), GREEN('a'), LIGHT_PURPLE('d'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
