/*
 * Holds the permission nodes the plugin registers and checks, one Permission object per field,
 * each named "potions." followed by an effect name written without underscores, plus one named
 * permget. The fields are instance fields, so every new perms() builds a fresh set of objects. The
 * plugin class makes a new instance at each use and relies on the server matching permissions by
 * node name rather than by object identity.
 */
package me.Maxwell3103.Potions;

import org.bukkit.permissions.Permission;

public class perms {
    /**
     * Built from a name alone, so each node takes the library's default grant rule until the
     * server's permission data sets it otherwise.
     */
    public Permission absorption = new Permission("potions.absorption");
    public Permission blindness = new Permission("potions.blindness");
    public Permission confusion = new Permission("potions.confusion");
    public Permission damageresistance = new Permission("potions.damageresistance");
    public Permission fastdigging = new Permission("potions.fastdigging");
    public Permission fireresistance = new Permission("potions.fireresistance");
    public Permission heal = new Permission("potions.heal");
    public Permission harm = new Permission("potions.harm");
    public Permission healthboost = new Permission("potions.healthboost");
    public Permission hunger = new Permission("potions.hunger");
    public Permission increasedamage = new Permission("potions.increasedamage");
    public Permission invisibility = new Permission("potions.invisibility");
    public Permission jump = new Permission("potions.jump");
    public Permission nightvision = new Permission("potions.nightvision");
    public Permission poison = new Permission("potions.poison");
    public Permission regeneration = new Permission("potions.regeneration");
    public Permission saturation = new Permission("potions.saturation");
    public Permission slow = new Permission("potions.slow");
    public Permission slowdigging = new Permission("potions.slowdigging");
    public Permission speed = new Permission("potions.speed");
    public Permission waterbreathing = new Permission("potions.waterbreathing");
    public Permission weakness = new Permission("potions.weakness");
    public Permission wither = new Permission("potions.wither");
    public Permission permget = new Permission("potions.permget");

}
