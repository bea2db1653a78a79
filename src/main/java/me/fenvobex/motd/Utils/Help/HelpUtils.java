/*
 * Prints the help text stored as a string list at a config path, one entry per line. The sender
 * overload messages the sender and uses player context for substitution when it can. The other
 * overload only writes to the server log. An absent path yields an empty list and therefore no
 * output.
 */
package me.fenvobex.motd.Utils.Help;

import java.util.List;

import me.fenvobex.motd.MOTD;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpUtils {
    private static final MOTD plugin = MOTD.getPlugin(MOTD.class);

    public void formatHelpMessages(CommandSender sender, String configPath) {
        List<String> messages = plugin.getConfig().getStringList(configPath);
        for (String message : messages) {
            sender.sendMessage(formatHelpLine(sender, message));
        }
    }

    /**
     * Uses player-aware substitution only when the sender is a player, and plain formatting
     * otherwise.
     */
    private String formatHelpLine(CommandSender sender, String message) {
        if (sender instanceof Player) {
            return plugin.placeholders.addPlaceholders((Player) sender, message);
        } else {
            return plugin.placeholders.formatPlaceholders(message);
        }
    }

    public void formatHelpMessages(String configPath) {
        List<String> messages = plugin.getConfig().getStringList(configPath);
        for (String message : messages) {
            plugin.getLogger().info(plugin.placeholders.formatPlaceholders(message));
        }
    }
}
