// Stand-in for PlaceholderAPI: the plug-in, whose placeholder filler knows %player_name%.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderAPI extends JavaPlugin {
    public static String setPlaceholders(Player player, String text) {
        return text.replace("%player_name%", player.getDisplayName());
    }
}
