/*
 * Tests the Potions plug-in by running it inside the stub server and typing commands at it. Before
 * each test a handler is attached to the "Potions" logger so that its messages land in the log
 * list. The plug-in is then loaded from the plugin.yml on the test classpath, and loading also
 * enables it. Each test types lines as a fresh player holding only the permissions it names. It
 * then checks the messages that player received and the potion effects added to them.
 */
package me.Maxwell3103.Potions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class potionsTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so every test loads the plug-in
     * into its own server and PluginManager. A shared PluginManager would throw on the second
     * load, because its addPermission rejects names that are already defined.
     */
    private final Server server = new Server();
    private final List<String> log = new ArrayList<>();
    /**
     * Keeps only the message text of each record, so the assertions compare plain strings and
     * ignore level and source.
     */
    private final Handler handler = new Handler() {
        public void publish(LogRecord record) { log.add(record.getMessage()); }
        public void flush() { }
        public void close() { }
    };

    @Before
    public void enable() throws Exception {
        Logger.getLogger("Potions").addHandler(handler);
        server.load(getClass().getClassLoader());
    }

    @After
    public void removeHandler() {
        // Logger.getLogger hands back the same named logger in every test, so without this the
        // handlers of earlier tests would stay attached to it.
        Logger.getLogger("Potions").removeHandler(handler);
    }

    /**
     * Builds the expected permission names: "potions.permget" plus one per effect type, lowercased
     * with underscores dropped, so a type named A_B would give "potions.ab".
     */
    private static List<String> permissionNames() {
        List<String> names = new ArrayList<>(List.of("potions.permget"));
        for (PotionEffectType type : PotionEffectType.values()) {
            names.add("potions." + type.name().replace("_", "").toLowerCase());
        }
        return names;
    }

    /**
     * Sends the line as a new player named steve who holds exactly the given permissions, and
     * returns that player so the caller can read its messages and effects. Set.of throws if a
     * permission name is repeated.
     */
    private Player type(String line, String... granted) {
        Player player = new Player("steve", Set.of(granted));
        server.dispatch(player, line);
        return player;
    }

    @Test
    public void enableLogsAndRegistersThe24Permissions() {
        // Enabling must log exactly one message to the plug-in's logger and nothing else.
        assertEquals(List.of("POTIONS IS ENABLED"), log);
        // 24 is "potions.permget" plus one name per effect type, which requires exactly 23 types.
        assertEquals(24, permissionNames().size());
        permissionNames().forEach(name -> assertNotNull(name, server.getPluginManager().getPermission(name)));
    }

    @Test
    public void disableLogsAndRemovesThePermissions() {
        // stop calls onDisable on the loaded plug-in, which should log a second line and remove
        // every permission it added.
        server.stop();
        assertEquals(List.of("POTIONS IS ENABLED", "POTIONS IS DISABLED"), log);
        permissionNames().forEach(name -> assertNull(name, server.getPluginManager().getPermission(name)));
    }

    @Test
    public void noArgumentsGivesTheVersionAndTheHelpHint() {
        // Only the first two messages are compared, so further lines may follow; subList throws if
        // fewer than two were sent.
        assertEquals(List.of(ChatColor.AQUA + "Potions v1.1 by SampleDev",
                ChatColor.GREEN + "Type /potions help for a list of commands."), type("/potions").messages.subList(0, 2));
    }

    @Test
    public void helpListsUsageAndThe23Types() {
        List<String> expected = new ArrayList<>(List.of(ChatColor.AQUA + "Usage: /potions <potionType>",
                ChatColor.AQUA + "Available Potion Types:"));
        Arrays.stream(PotionEffectType.values()).forEach(type -> expected.add(ChatColor.LIGHT_PURPLE + type.name().toLowerCase()));
        // 25 lines are the two header lines plus one per type. Here the names keep their
        // underscores, unlike the permission names.
        assertEquals(expected, type("/potions help").messages.subList(0, 25));
    }

    @Test
    public void unknownTypeIsAnInvalidPotionEffect() {
        assertEquals(ChatColor.RED + "Invalid Potion Effect", type("/potions bogus").messages.get(0));
    }

    @Test
    public void wrongArgumentCountIsInvalidUsage() {
        assertEquals(ChatColor.RED + "Invalid Usage. /potions <potionEffect>", type("/potions speed 600").messages.get(0));
    }

    @Test
    public void typeDurationAmplifierAddsTheEffectOnlyWithThePermission() {
        assertEquals(List.of(new PotionEffect(PotionEffectType.SPEED, 600, 1)), type("/potions speed 600 1", "potions.speed").effects);
        // The same line without potions.speed adds no effect; the messages it gets are not
        // checked.
        assertEquals(List.of(), type("/potions speed 600 1").effects);
        String usage = "/potions <potionType> <duration> <amplifier>";
        // With one argument the player gets only the usage string. The stub server sends that
        // string from plugin.yml when onCommand returns false, so the plug-in itself sends nothing
        // here.
        assertEquals(List.of(usage), type("/potions speed", "potions.speed").messages);
        List<String> console = new ArrayList<>();
        // The lambda acts as a console sender that collects its messages. dispatch strips a
        // leading "/" only if there is one, so this line reaches the same command.
        server.dispatch(console::add, "potions speed 600 1");
        assertEquals(List.of(ChatColor.RED + "Only players can use /potions", usage), console);
    }

    @Test
    public void eachTypeNeedsItsOwnPermission() {
        for (PotionEffectType potionType : PotionEffectType.values()) {
            String line = "/potions " + potionType.name().toLowerCase() + " 100 2";
            String permission = "potions." + potionType.name().replace("_", "").toLowerCase();
            // Every other name, including potions.permget, must fail to unlock this type.
            String[] others = permissionNames().stream().filter(name -> !name.equals(permission)).toArray(String[]::new);
            // The line is the assertion message, so a failure names the type that broke.
            assertEquals(line, List.of(new PotionEffect(potionType, 100, 2)), type(line, permission).effects);
            assertEquals(line, List.of(), type(line, others).effects);
        }
    }
}
