// Stand-in for the Bukkit server's console sender: prints each message as it is.
package org.bukkit.command;

/**
 * Interface in Bukkit.
 */
public class CommandSender {

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
