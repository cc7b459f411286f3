// Stand-in for the Bukkit server's player: a name and its permissions.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    private final String name;
    private final List<String> permissions;

    public Player(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    /**
     * Op is just an entry in the permission list here.
     */
    public boolean isOp() {
        return permissions.contains("op");
    }

    @Override
    public void sendMessage(String message) {
        super.sendMessage("[" + name + "] " + message);
    }
}
