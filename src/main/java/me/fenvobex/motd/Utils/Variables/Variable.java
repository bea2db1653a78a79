package me.fenvobex.motd.Utils.Variables;

import me.fenvobex.motd.MOTD;

public class Variable {
    private static final MOTD plugin = MOTD.getPlugin(MOTD.class);
    public boolean usePAPI = false;
    public boolean usePermissions;

    {
        // Read once when the object is built; later config changes are not picked up by this
        // instance.
        usePermissions = plugin.getConfig().getBoolean("Use Permission for MOTD");
    }

}
