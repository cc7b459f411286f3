// Stand-in for the Bukkit server's static API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();
    private static final List<Player> onlinePlayers = new ArrayList<>();

    public static CommandSender getConsoleSender() {
        return new CommandSender();
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static List<Player> getOnlinePlayers() {
        // A mutable list here, unlike Bukkit's read-only collection.
        return onlinePlayers;
    }
}
