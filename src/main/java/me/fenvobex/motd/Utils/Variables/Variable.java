package me.fenvobex.motd.Utils.Variables;

import me.fenvobex.motd.MOTD;

public class Variable {
    private static final MOTD plugin = MOTD.getPlugin(MOTD.class);
    public boolean usePAPI = false;
    public boolean usePermissions;

    {
        // Read when the object is built, and again by /motd reload.
        usePermissions = plugin.getConfig().getBoolean("Use Permission for MOTD");
    }

}
