/*
 * Plug-in entry point. On enable it writes the bundled config if none is saved yet and builds the
 * shared helpers, which other classes reach through these public fields. It then records whether
 * PlaceholderAPI is loaded and hands over to CommandUtils.init and EventUtils.init.
 */
package me.fenvobex.motd;

import me.fenvobex.motd.Commands.CommandUtils;
import me.fenvobex.motd.Events.EventUtils;
import me.fenvobex.motd.Utils.Chat.ChatBuilder;
import me.fenvobex.motd.Utils.Help.HelpUtils;
import me.fenvobex.motd.Utils.Placeholders.Placeholders;
import me.fenvobex.motd.Utils.Variables.Variable;

import org.bukkit.plugin.java.JavaPlugin;

public class MOTD extends JavaPlugin {
    public ChatBuilder messages;
    public HelpUtils helpUtils;
    public Placeholders placeholders;
    public Variable variable;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        messages = new ChatBuilder();
        helpUtils = new HelpUtils();
        placeholders = new Placeholders();
        variable = new Variable();
        // A loaded PlaceholderAPI sets usePAPI, which addPlaceholders checks before calling into
        // that plug-in.
        if (getServer().getPluginManager().getPlugin("PlaceholderAPI") != null) {
            variable.usePAPI = true;
            getLogger().info(messages.papiHookSuccess());
        } else {
            getLogger().info(messages.papiHookFailed());
        }
        CommandUtils.init();
        EventUtils.init();
    }
}
