// Stand-in for the Bukkit API's Player: a name, the permission names the server owner granted,
// the effects added and the messages sent, each printed as it comes.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
    public final String name;
    public final Set<String> granted;
    public final List<PotionEffect> effects = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();

    public Player(String name, Set<String> granted) {
        this.name = name;
        this.granted = granted;
    }

    public boolean hasPermission(Permission permission) {
        // Only granted names count; Bukkit also applies the permission's default.
        return granted.contains(permission.name());
    }

    public boolean addPotionEffect(PotionEffect effect) {
        System.out.println("[" + name + "] effect added: " + effect);
        return effects.add(effect);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
        messages.add(message);
    }
}
