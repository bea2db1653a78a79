/*
 * Sends the MOTD to a joining player, unless the permission setting is on and the player lacks
 * motd.show.
 */
package me.fenvobex.motd.Events;

import me.fenvobex.motd.MOTD;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class OnPlayerJoin implements Listener {
    /**
     * This is resolved once, when the class is first loaded, so the plug-in instance must already
     * exist by then.
     */
    private static final MOTD plugin = MOTD.getPlugin(MOTD.class);

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // "Use Permission for MOTD" limits it to players with motd.show.
        if (!plugin.variable.usePermissions || player.hasPermission("motd.show")) {
            plugin.messages.motd(player);
        }
    }
}
