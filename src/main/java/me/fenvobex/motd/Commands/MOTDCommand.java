/*
 * Handles the motd command. No arguments or "show" print the MOTD, "reload" rereads the config,
 * and anything else prints help. Each action checks its own permission node, but senders that are
 * not players, such as the console, skip every check. All output goes through the plugin's shared
 * messages object. Every handled path returns true, so the server never falls back to printing
 * usage text.
 */
package me.fenvobex.motd.Commands;

import me.fenvobex.motd.MOTD;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class MOTDCommand implements CommandExecutor {
    private static final MOTD plugin = MOTD.getPlugin(MOTD.class);
    @Override
    public boolean onCommand(@NotNull CommandSender sender, Command cmd, @NotNull String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("motd")) {
            switch (args.length) {
                case 0:
                        // Zero arguments behaves exactly like "show". A player without motd.show
                        // gets the no-permission message instead.
                        if (sender.hasPermission("motd.show") || !(sender instanceof Player)) {
                            plugin.messages.motd(sender);
                            return true;
                        } else {
                            plugin.messages.noPermissions(sender);
                            return true;
                        }
                case 1:
                    // Lower-casing makes subcommands case-insensitive, so "RELOAD" matches
                    // "reload".
                    switch (args[0].toLowerCase()) {
                        case "show":
                                if (sender.hasPermission("motd.show") || !(sender instanceof Player)) {
                                    plugin.messages.motd(sender);
                                    return true;
                                } else {
                                    plugin.messages.noPermissions(sender);
                                    return true;
                                }
                        case "reload":
                                if (sender.hasPermission("motd.reload") || !(sender instanceof Player)) {
                                    // The config must be reloaded first, or the cached flag below
                                    // would be read from the old values.
                                    plugin.reloadConfig();
                                    // The shared variable object keeps its own copy of this
                                    // setting, and reloadConfig does not update that copy, so it
                                    // is refreshed here.
                                    plugin.variable.usePermissions = plugin.getConfig().getBoolean("Use Permission for MOTD");
                                    plugin.messages.reloaded(sender);
                                    return true;
                                } else {
                                    plugin.messages.noPermissions(sender);
                                    return true;
                                }
                        // Any unknown single argument, such as "/motd foo", falls back to the help
                        // text under motd.help.
                        default:
                                if (sender.hasPermission("motd.help") || !(sender instanceof Player)) {
                                    plugin.messages.sendHelpMessage(sender);
                                    return true;
                                } else {
                                    plugin.messages.noPermissions(sender);
                                    return true;
                                }

                    }
                // Two or more arguments, such as "/motd show now", also show help.
                default:
                        if (sender.hasPermission("motd.help") || !(sender instanceof Player)) {
                            plugin.messages.sendHelpMessage(sender);
                            return true;
                        } else {
                            plugin.messages.noPermissions(sender);
                            return true;
                        }
            }
        }
        // Reached only when the command name is not motd.
        return false;
    }
}
