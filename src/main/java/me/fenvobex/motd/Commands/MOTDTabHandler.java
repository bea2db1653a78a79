/*
 * Offers show, reload and help as completions for the command's first argument, keeping those that
 * start with the typed text; any later argument position gets an empty list.
 */
package me.fenvobex.motd.Commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class MOTDTabHandler implements TabCompleter {
    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
        List<String> completions = new ArrayList<>();
        // Only the first argument is completed.
        if (args.length == 1) {
            for (String subcommand : new String[] {"show", "reload", "help"}) {
                // The match is case-sensitive: an empty argument keeps all three, while "re" keeps
                // only reload.
                if (subcommand.startsWith(args[0])) completions.add(subcommand);
            }
        }
        return completions;
    }
}
