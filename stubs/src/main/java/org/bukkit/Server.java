// Stand-in for a Bukkit server: loads a plug-in from its plugin.yml, hands the lines a player or the console types to the
// plug-ins' commands, and disables the plug-ins at stop.
// Run it as: java -jar <this jar> <plug-in jar> <player> [permission...], then type commands: a line that starts
// with "/" comes from the player, any other from the server console; "stop" ends it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, Registered> commands = new HashMap<>();

    private record Registered(JavaPlugin plugin, Command command, String usage) {
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Class<?> main = Class.forName((String) description.get("main"), true, loader);
        JavaPlugin plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
        plugin.init(this, Logger.getLogger((String) description.get("name")));
        // Only the commands section of plugin.yml is read. Bukkit also registers the permissions
        // that plugin.yml declares, but this stub skips them, so a permission exists only if the
        // plug-in adds it itself.
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        declared.forEach((name, properties) -> commands.put(name.toLowerCase(),
                new Registered(plugin, new Command(name), String.valueOf(properties.getOrDefault("usage", "/" + name)))));
        plugins.add(plugin);
        plugin.onEnable();
    }

    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        Registered registered = commands.get(words[0].toLowerCase());
        if (registered == null) {
            sender.sendMessage("Unknown command");
            return;
        }
        try {
            if (!registered.plugin.onCommand(sender, registered.command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
                // The usage string is sent as written. Bukkit first replaces "<command>" in it
                // with the label that was typed.
                sender.sendMessage(registered.usage);
            }
        } catch (Exception e) {
            Logger.getLogger("Server").log(Level.SEVERE, "Unhandled exception executing '" + line + "'", e);
            sender.sendMessage("An internal error occurred while attempting to perform this command");
        }
    }

    public void stop() {
        plugins.forEach(JavaPlugin::onDisable);
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %3$s: %5$s%6$s%n");
        Server server = new Server();
        server.load(new URLClassLoader(new URL[] {Path.of(args[0]).toUri().toURL()}, Server.class.getClassLoader()));
        Player player = new Player(args[1], Set.of(Arrays.copyOfRange(args, 2, args.length)));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            if (!line.isBlank()) {
                server.dispatch(line.startsWith("/") ? player : System.out::println, line);
            }
        }
        server.stop();
    }
}
