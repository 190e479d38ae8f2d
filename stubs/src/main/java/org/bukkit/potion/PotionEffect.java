// Stand-in for the Bukkit API's PotionEffect: a type, a duration in ticks and an amplifier.
package org.bukkit.potion;

/**
 * No ambient or particle flags, unlike Bukkit.
 */
public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
}
