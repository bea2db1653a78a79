/*
 * Registers the join listener with the server's plugin manager when init is called, with this
 * plugin as its owner.
 */
package me.fenvobex.motd.Events;

import me.fenvobex.motd.MOTD;

public class EventUtils {
    private static final MOTD plugin = MOTD.getPlugin(MOTD.class);
    public static void init() {
        setupOnPlayerJoin();
    }

    private static void setupOnPlayerJoin() {
        plugin.getServer().getPluginManager().registerEvents(new OnPlayerJoin(), plugin);
    }
}
