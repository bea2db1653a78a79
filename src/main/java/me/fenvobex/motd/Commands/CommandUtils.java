/*
 * Registers the executor and tab completer for the motd command when init is called. If the
 * command is not declared, getCommand returns null and requireNonNull stops startup with an
 * exception.
 */
package me.fenvobex.motd.Commands;

import java.util.Objects;

import me.fenvobex.motd.MOTD;

import org.bukkit.command.PluginCommand;

public class CommandUtils {
    private static final MOTD plugin = MOTD.getPlugin(MOTD.class);

    public static void init() {
        setupMOTDPlayerCommand();
    }

    private static void setupMOTDPlayerCommand() {

            Objects.requireNonNull(plugin.getCommand("motd")).setExecutor(new MOTDCommand());
            Objects.requireNonNull(plugin.getCommand("motd")).setTabCompleter(new MOTDTabHandler());

    }
}
