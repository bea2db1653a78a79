// Stand-in for Bukkit's JavaPlugin, built by host.StubServer.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();
    private Server server;
    private Map<String, PluginCommand> commands;
    private Logger logger;
    private File configFile;
    private FileConfiguration config;

    public void init(Server server, String name, Map<String, PluginCommand> commands) {
        this.server = server;
        this.commands = commands;
        logger = Logger.getLogger(name);
        configFile = new File("plugins/" + name, "config.yml");
        plugins.put(getClass(), this);
    }

    /**
     * This gives null for a class the server has not built, where Bukkit throws.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(plugins.get(type));
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (!configFile.exists()) Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // A missing or broken file gives an empty config.
    public void reloadConfig() {
        // Unlike Bukkit, no defaults are set from the bundled config.yml, so missing keys read as
        // null, false or an empty list.
        try (Reader in = Files.newBufferedReader(configFile.toPath())) {
            config = new FileConfiguration(new Yaml().load(in)) {};
        } catch (Exception e) {
            config = new FileConfiguration(null) {};
        }
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public String getName() {
        return logger.getName();
    }

    public void onEnable() {
    }
}
