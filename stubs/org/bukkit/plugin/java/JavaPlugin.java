// Stand-in for the Bukkit server's plugin base class.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {

    /**
     * Bukkit's are empty.
     */
    public abstract void onEnable();

    public abstract void onDisable();
}
