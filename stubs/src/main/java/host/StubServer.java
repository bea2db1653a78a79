// Stand-in for a Bukkit game server: starts the plug-ins on the class path, then runs console lines.
package host;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StubServer implements Server, PluginManager, CommandSender {
    private final Map<String, JavaPlugin> plugins = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, CommandSender> senders = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public StubServer() throws Exception {
        for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
            Map<String, Object> yml = new Yaml().load(url.openStream());
            String name = (String) yml.get("name");
            Map<String, PluginCommand> own = new HashMap<>();
            for (Object command : ((Map<?, ?>) yml.getOrDefault("commands", Map.of())).keySet()) own.put((String) command, new PluginCommand((String) command));
            commands.putAll(own);
            plugins.put(name, (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance());
            plugins.get(name).init(this, name, own);
        }
        // Plug-ins are enabled in hash-map order, unlike Bukkit, which orders loading by each
        // plugin.yml's declared dependencies.
        plugins.values().forEach(JavaPlugin::onEnable);
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    /**
     * The plugin argument is ignored here, unlike Bukkit, which ties each listener to the plugin
     * that registered it.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    // The console holds every permission, and is no Player.
    public void sendMessage(String message) {
        System.out.println(message);
    }

    public boolean hasPermission(String name) {
        return true;
    }

    // Runs a console line: a command, "join NAME [PERMISSION...]" or "as NAME COMMAND...";
    // one that ends in a Tab prints the completions.
    public void run(String line) throws Exception {
        String[] as = line.split(" ", 3);
        CommandSender sender = line.startsWith("as ") ? senders.get(as[1]) : this;
        if (sender != this) line = as.length > 2 ? as[2] : "";
        boolean tab = line.endsWith("\t");
        if (tab) line = line.substring(0, line.length() - 1);
        // As at a console's Tab key, a lone command name completes its first argument.
        if (tab && !line.contains(" ")) line += " ";
        String[] words = line.split(" ", tab ? -1 : 0);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        PluginCommand command = commands.get(words[0]);
        if (words[0].equals("join") && args.length > 0) join(args[0], Arrays.asList(args).subList(1, args.length));
        else if (sender == null || command == null) System.out.println("No such player or command");
        else if (tab) System.out.println(String.join(" ", command.tabComplete(sender, words[0], args)));
        else command.execute(sender, words[0], args);
    }

    private void join(String name, List<String> permissions) throws Exception {
        Player player = new Player() {
            public void sendMessage(String message) {
                System.out.println(name + ": " + message);
            }

            public boolean hasPermission(String permission) {
                return permissions.contains(permission);
            }

            public String getDisplayName() {
                return name;
            }
        };
        senders.put(name, player);
        PlayerJoinEvent event = new PlayerJoinEvent(player);
        for (Listener listener : listeners) {
            // Every @EventHandler method is handed the join event whatever its parameter type,
            // unlike Bukkit, which calls only handlers whose parameter accepts that event.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            try {
                server.run(line);
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }
}
