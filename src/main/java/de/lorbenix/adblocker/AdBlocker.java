/*
 * Bukkit plugin entry point that registers one chat listener on enable and prints a framed console
 * banner when the plugin is enabled and again when it is disabled.
 */
package de.lorbenix.adblocker;

import de.lorbenix.adblocker.listeners.AsyncPlayerChatListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class AdBlocker extends JavaPlugin {

    /**
     * Public and static so the chat listener can put the same label in front of its player and
     * staff messages; the § sequences are Minecraft formatting codes.
     */
    public static String prefix = "§c§l» §4AdBlocker§c+ §8| ";

    @Override
    public void onEnable() {
        // The listener is registered before the banner is sent, so the enabled banner only prints
        // once registration has returned without throwing.
        this.registerEvents();
        this.sendOnEnableMessage();
    }

    @Override
    public void onDisable() {
        this.sendOnDisableMessage();
    }

    private void sendOnEnableMessage() {
        Bukkit.getConsoleSender().sendMessage(prefix + "§7§m--------------------");
        Bukkit.getConsoleSender().sendMessage(prefix + " §8» §7Plugin by §bExampleDev");
        Bukkit.getConsoleSender().sendMessage(prefix + " §8» §7Version: §b1.0-FINAL");
        Bukkit.getConsoleSender().sendMessage(prefix + " §8» §aPlugin enabled!");
        Bukkit.getConsoleSender().sendMessage(prefix + "§7§m--------------------");
    }

    private void sendOnDisableMessage() {
        Bukkit.getConsoleSender().sendMessage(prefix + "§7§m--------------------");
        Bukkit.getConsoleSender().sendMessage(prefix + " §8» §7Plugin by §bExampleDev");
        Bukkit.getConsoleSender().sendMessage(prefix + " §8» §7Version: §b1.0-FINAL");
        Bukkit.getConsoleSender().sendMessage(prefix + " §8» §cPlugin disabled!");
        Bukkit.getConsoleSender().sendMessage(prefix + "§7§m--------------------");
    }

    private void registerEvents() {
        Bukkit.getPluginManager().registerEvents(new AsyncPlayerChatListener(), this);
    }

}
