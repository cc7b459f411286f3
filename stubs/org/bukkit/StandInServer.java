// Stand-in for the Bukkit server: runs the plugin of plugin.yml; the argument players chat from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Properties;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            String[] player = arg.split(":", 2);
            Bukkit.getOnlinePlayers().add(new Player(player[0], Arrays.asList(player.length > 1 ? player[1].split(",") : new String[0])));
        }
        Properties pluginYml = new Properties();
        // Read as Java properties rather than YAML, so only flat "key: value" lines work.
        pluginYml.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(pluginYml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] chat = line.split(" ", 2);
            for (Player player : Bukkit.getOnlinePlayers()) {
                if (player.getName().equals(chat[0])) {
                    AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, chat.length > 1 ? chat[1] : "");
                    Bukkit.getPluginManager().callEvent(event);
                    if (!event.isCancelled()) {
                        // Only printed to the console here, while Bukkit also sends chat to each
                        // recipient.
                        System.out.println("<" + player.getName() + "> " + event.getMessage());
                    }
                }
            }
        }
        plugin.onDisable();
    }
}
