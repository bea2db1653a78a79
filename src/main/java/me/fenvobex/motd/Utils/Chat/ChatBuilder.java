/*
 * Builds and delivers the plugin's chat output from config text. Each method reads a config path
 * and falls back to built-in text when that path is missing. It then runs placeholder
 * substitution, using the player as context when the sender is a player. For any other sender it
 * substitutes without a player and writes the result to the server log instead of sending it. The
 * PlaceholderAPI methods only return the formatted text for the caller to print.
 */
package me.fenvobex.motd.Utils.Chat;

import java.util.List;

import me.fenvobex.motd.MOTD;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatBuilder {
    private static final MOTD plugin = MOTD.getPlugin(MOTD.class);

    /**
     * Players get the help lines as chat messages. Any other sender gets them written to the
     * server log.
     */
    public void sendHelpMessage(CommandSender sender) {
        if (sender instanceof Player) {
            plugin.helpUtils.formatHelpMessages(sender, "Messages.Help");
        } else {
            plugin.helpUtils.formatHelpMessages("Messages.Help");
        }
    }

    public void reloaded(CommandSender sender) {
        String message = plugin.getConfig().getString("Messages.System Messages.Success.Reloaded");
        // getString returns null when the path is absent from the config, and the built-in text
        // takes its place.
        if (message == null) {
            message = "%success% %pluginname%'s &7config has successfully reloaded!";
        }
        if (sender instanceof Player) sender.sendMessage(plugin.placeholders.addPlaceholders((Player) sender, message));
        else plugin.getLogger().info(plugin.placeholders.formatPlaceholders(message));
    }

    public void noPermissions(CommandSender sender) {
        String message = plugin.getConfig().getString("Messages.System Messages.Error.No Permissions");
        if (message == null) {
            message = "%error% &7You don't have permission to run this command!";
        }
        // The cast is safe only inside the Player check, since addPlaceholders needs a player for
        // context.
        if (sender instanceof Player) sender.sendMessage(plugin.placeholders.addPlaceholders((Player) sender, message));
        else plugin.getLogger().info(plugin.placeholders.formatPlaceholders(message));
    }

    public void motd(CommandSender sender) {
        List<String> messages = plugin.getConfig().getStringList("MOTD");
        // An empty or missing MOTD list is replaced by a built-in six-line greeting, so the output
        // is never blank.
        if (messages.isEmpty()) {
            messages.add("&r&7&l&m\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af");
            messages.add("                   &7Welcome to &bServer Name");
            messages.add("");
            messages.add("&7Welcome, &b%displayName% &7to server name!");
            messages.add("&7Need help? Type &b/help");
            messages.add("&r&7&l&m\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af");
        }
        // Each line is sent or logged on its own, in the configured order.
        for (String message : messages) {
            if (sender instanceof Player) sender.sendMessage(plugin.placeholders.addPlaceholders((Player) sender, message));
            else plugin.getLogger().info(plugin.placeholders.formatPlaceholders(message));
        }
    }

    /**
     * Returned rather than sent, so the caller decides where the hook status appears.
     */
    public String papiHookSuccess() {
        String message = plugin.getConfig().getString("Messages.System Messages.Success.PAPI Hook");
        if (message == null) {
            message = "&aFound PlaceholderAPI, hooking into it.";
        }
        return plugin.placeholders.formatPlaceholders(message);
    }

    public String papiHookFailed() {
        String message = plugin.getConfig().getString("Messages.System Messages.Error.PAPI Hook");
        if (message == null) {
            message = "&aCouldn't find PlaceholderAPI, all placeholders from PAPI won't work.";
        }
        return plugin.placeholders.formatPlaceholders(message);
    }
}
