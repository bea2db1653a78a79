/*
 * Expands the plug-in's placeholders in a message and turns &-codes into section-sign colour
 * codes. addPlaceholders first fills in the player's display name and, when hooked,
 * PlaceholderAPI's placeholders, then passes the result through formatPlaceholders.
 */
package me.fenvobex.motd.Utils.Placeholders;

import me.clip.placeholderapi.PlaceholderAPI;
import me.fenvobex.motd.MOTD;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Placeholders {
    private static final MOTD plugin = MOTD.getPlugin(MOTD.class);

    public String formatPlaceholders(String message) {
        message = message.replace("%pluginname%", plugin.getName())
                .replace("%success%", "&a\u2714")
                .replace("%error%", "&c\u2718");
        // Translation runs after the replacements, so the &a and &c that %success% and %error%
        // insert are turned into colour codes as well.
        return ChatColor.translateAlternateColorCodes('&', message);
    }

    public String addPlaceholders(Player player, String message) {
        message = message.replace("%displayName%", player.getDisplayName());
        // Called only while hooked, so the plug-in runs without PlaceholderAPI.
        if (plugin.variable.usePAPI) {
            message = PlaceholderAPI.setPlaceholders(player, message);
        }
        return formatPlaceholders(message);
    }
}
