/*
 * Lets a player give themselves a potion effect by command, gated by one permission node per
 * effect. onEnable registers the nodes from perms with the server's plugin manager, and onDisable
 * removes the same nodes, so the two lists have to stay in step. onCommand checks that the sender
 * is a player and branches on the argument count. It then walks an if-else chain on the first
 * argument to pick an effect type and its node. Duration and amplifier come straight from the
 * second and third arguments, and no state is kept between calls.
 */
package me.Maxwell3103.Potions;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class potions extends JavaPlugin {

    @Override //WHEN ENABLED
    public void onEnable() {
        getLogger().info("POTIONS IS ENABLED");

        // A fresh perms instance on each line still works because the plugin manager stores each
        // Permission keyed by its node name; all 24 nodes are registered here.
        PluginManager pm = getServer().getPluginManager();
        // addPermission throws IllegalArgumentException when a node with the same name is already
        // registered, so a second enable without the removals in onDisable would stop at this
        // first line.
        pm.addPermission(new perms().absorption);
        pm.addPermission(new perms().blindness);
        pm.addPermission(new perms().confusion);
        pm.addPermission(new perms().damageresistance);
        pm.addPermission(new perms().fastdigging);
        pm.addPermission(new perms().fireresistance);
        pm.addPermission(new perms().harm);
        pm.addPermission(new perms().heal);
        pm.addPermission(new perms().healthboost);
        pm.addPermission(new perms().hunger);
        pm.addPermission(new perms().increasedamage);
        pm.addPermission(new perms().invisibility);
        pm.addPermission(new perms().jump);
        pm.addPermission(new perms().nightvision);
        pm.addPermission(new perms().poison);
        pm.addPermission(new perms().regeneration);
        pm.addPermission(new perms().saturation);
        pm.addPermission(new perms().slow);
        pm.addPermission(new perms().slowdigging);
        pm.addPermission(new perms().speed);
        pm.addPermission(new perms().waterbreathing);
        pm.addPermission(new perms().weakness);
        pm.addPermission(new perms().wither);
        pm.addPermission(new perms().permget);
    }
    @Override //WHEN DISABLED
    public void onDisable() {
        getLogger().info("POTIONS IS DISABLED");

        // Removal goes by node name, so these new objects still match the ones added in onEnable.
        // Dropping the nodes here lets a later enable, such as after a reload, register them again
        // without the duplicate-name exception.
        getServer().getPluginManager().removePermission(new perms().absorption);
        getServer().getPluginManager().removePermission(new perms().blindness);
        getServer().getPluginManager().removePermission(new perms().confusion);
        getServer().getPluginManager().removePermission(new perms().damageresistance);
        getServer().getPluginManager().removePermission(new perms().fastdigging);
        getServer().getPluginManager().removePermission(new perms().fireresistance);
        getServer().getPluginManager().removePermission(new perms().harm);
        getServer().getPluginManager().removePermission(new perms().heal);
        getServer().getPluginManager().removePermission(new perms().healthboost);
        getServer().getPluginManager().removePermission(new perms().hunger);
        getServer().getPluginManager().removePermission(new perms().increasedamage);
        getServer().getPluginManager().removePermission(new perms().invisibility);
        getServer().getPluginManager().removePermission(new perms().jump);
        getServer().getPluginManager().removePermission(new perms().nightvision);
        getServer().getPluginManager().removePermission(new perms().poison);
        getServer().getPluginManager().removePermission(new perms().regeneration);
        getServer().getPluginManager().removePermission(new perms().saturation);
        getServer().getPluginManager().removePermission(new perms().slow);
        getServer().getPluginManager().removePermission(new perms().slowdigging);
        getServer().getPluginManager().removePermission(new perms().speed);
        getServer().getPluginManager().removePermission(new perms().waterbreathing);
        getServer().getPluginManager().removePermission(new perms().weakness);
        getServer().getPluginManager().removePermission(new perms().wither);
        getServer().getPluginManager().removePermission(new perms().permget);
    }
     /**
      * Handles /potions. No arguments prints a banner, one argument is an effect name or help, and
      * three arguments are effect name, duration and amplifier; any other count gets an error
      * line. Effects are only ever added to the sender.
      */
     @Override //WHEN A COMMAND IS USED
     public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // This check runs before the command name is compared, so a console or command block
        // sender is refused for any command routed to this method.
        if (!(sender instanceof Player)) { //ONLY A PLAYER CAN BE GIVEN A POTION EFFECT
            sender.sendMessage(ChatColor.RED + "Only players can use /potions");
            return false;
        }
        // The cast holds because the check above returns early for every sender that is not a
        // Player.
        Player player = (Player) sender;
        // Compared case-insensitively against the registered command name; a mismatch falls
        // through to return false with no message.
        if(cmd.getName().equalsIgnoreCase("potions")) { //IF THE COMMAND CALLED (cmd) IS POTIONS
            // A count of 1 or 3 enters the effect chain; 2, or 4 and more, falls to the final
            // else, and 0 goes to the banner. With one argument an effect name only passes through
            // the permission check, since each branch adds the effect only when args.length is 3.
            if (args.length == 1 || args.length == 3) { //IF THE LENGTH OF THE ARGUMENTS IS "ONE" OR "THREE"
                // Each branch compares args[0] case-insensitively, so SPEED and speed both match,
                // and the first match ends the chain. Multi-word effect names are typed with
                // underscores, while the matching node in perms drops them.
                if(args[0].equalsIgnoreCase("absorption")) {
                    // A player without the node gets no message and no effect; the branch just
                    // ends.
                    if (player.hasPermission(new perms().absorption)) {
                        // PotionEffect takes a duration in ticks and a zero-based amplifier, so
                        // /potions absorption 200 1 gives level II for 200 ticks, which is 10
                        // seconds at 20 ticks a second. A non-numeric second or third argument
                        // makes Integer.parseInt throw NumberFormatException out of this method,
                        // and no effect is added.
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("blindness")) {
                    if (player.hasPermission(new perms().blindness)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("confusion")) {
                    if (player.hasPermission(new perms().confusion)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("damage_resistance")) {
                    // The argument damage_resistance maps to node potions.damageresistance; the
                    // other two-word effects below follow the same underscore-free node naming.
                    if (player.hasPermission(new perms().damageresistance)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("fast_digging")) {
                    if (player.hasPermission(new perms().fastdigging)) {
                        // Accepted names follow Bukkit's PotionEffectType constants rather than
                        // in-game names: fast_digging is haste, slow_digging is mining fatigue,
                        // confusion is nausea, increase_damage is strength, slow is slowness, harm
                        // is instant damage and heal is instant health.
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("fire_resistance")) {
                    if (player.hasPermission(new perms().fireresistance)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("harm")) {
                    if (player.hasPermission(new perms().harm)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.HARM, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("heal")) {
                    if (player.hasPermission(new perms().heal)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("health_boost")) {
                    if (player.hasPermission(new perms().healthboost)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("hunger")) {
                   if (player.hasPermission(new perms().hunger)) {
                       if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                   }
                } else if(args[0].equalsIgnoreCase("increase_damage")) {
                    if (player.hasPermission(new perms().increasedamage)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("invisibility")) {
                    if (player.hasPermission(new perms().invisibility)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("jump")) {
                    if (player.hasPermission(new perms().jump)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("night_vision")) {
                    if (player.hasPermission(new perms().nightvision)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("poison")) {
                    if (player.hasPermission(new perms().poison)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("regeneration")) {
                    if (player.hasPermission(new perms().regeneration)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("saturation")) {
                    if (player.hasPermission(new perms().saturation)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("slow")) {
                    if (player.hasPermission(new perms().slow)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("slow_digging")) {
                    if (player.hasPermission(new perms().slowdigging)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("speed")) {
                    if (player.hasPermission(new perms().speed)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("water_breathing")) {
                    if (player.hasPermission(new perms().waterbreathing)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("weakness")) {
                    if (player.hasPermission(new perms().weakness)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("wither")) {
                    if (player.hasPermission(new perms().wither)) {
                        if (args.length == 3) player.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
                    }
                } else if(args[0].equalsIgnoreCase("help")) {
                   // The usage line is shown only for a bare /potions help. The list below sits
                   // outside this if, so /potions help a b still prints the list and skips only
                   // the usage line.
                   if(args.length  == 1) {
                       sender.sendMessage(ChatColor.AQUA + "Usage: /potions <potionType>");
                   } sender.sendMessage(ChatColor.AQUA + "Available Potion Types:");
                   // Names are listed in the same order as the if-else chain and spelled as
                   // args[0] must be typed. A new effect needs a branch above, a line here, and a
                   // field in perms that is registered in onEnable and removed in onDisable.
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "absorption");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "blindness");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "confusion");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "damage_resistance");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "fast_digging");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "fire_resistance");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "harm");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "heal");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "health_boost");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "hunger");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "increase_damage");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "invisibility");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "jump");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "night_vision");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "poison");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "regeneration");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "saturation");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "slow");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "slow_digging");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "speed");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "water_breathing");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "weakness");
                   sender.sendMessage(ChatColor.LIGHT_PURPLE + "wither");
                } else { //SENDS AN ERROR TO THE SENDER
                    // Reached for any one- or three-argument call whose first argument matches no
                    // effect and is not help.
                    sender.sendMessage(ChatColor.RED + "Invalid Potion Effect");
                }
            } else if(args.length == 0) {
                // A bare /potions shows a version banner and points to the help subcommand.
                sender.sendMessage(ChatColor.AQUA + "Potions v1.1 by "  + "SampleDev");
                sender.sendMessage(ChatColor.GREEN + "Type /potions help for a list of commands.");
            } else {
               // Covers two arguments and four or more, such as /potions speed 200 with the
               // amplifier left off.
               sender.sendMessage(ChatColor.RED + "Invalid Usage. /potions <potionEffect>");
            }
        }
        // Every path returns false, including after an effect is added. Bukkit answers false by
        // sending the sender the command's registered usage text, if one is set.
        return false;
    }
}
