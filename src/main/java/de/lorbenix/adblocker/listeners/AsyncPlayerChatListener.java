/*
 * Cancels chat messages that look like they contain a web domain and alerts staff instead. Each
 * chat event is tested against a fixed set of top-level domain suffixes. If one matches and the
 * sender lacks the adblock.bypass permission, the message is suppressed and the sender gets a
 * German warning. Every online player with adblock.notify or operator status then receives the
 * sender's name and the blocked text.
 */
package de.lorbenix.adblocker.listeners;

import de.lorbenix.adblocker.AdBlocker;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AsyncPlayerChatListener implements Listener {

    @EventHandler
    public void onAsyncPlayerChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        // The message is lowercased before the regex runs, so '.DE' and '.De' also match. (?s)
        // lets the dot wildcards cross line breaks. No word boundary follows the suffix, so
        // 'x.desk' matches through '.de'. The permission check runs only after some suffix has
        // matched.
        if(((e.getMessage().toLowerCase().matches("(?s).*\\.(de|com|cn|net|uk|org|info|nl|eu|ru|tk|gg|tv).*")) ||
                (e.getMessage().contains(".de".toUpperCase())) ||
                (e.getMessage().contains(".com".toLowerCase())) ||
                (e.getMessage().contains(".com".toUpperCase())) ||
                (e.getMessage().contains(".cn".toLowerCase())) ||
                (e.getMessage().contains(".cn".toUpperCase())) ||
                (e.getMessage().contains(".net".toLowerCase())) ||
                (e.getMessage().contains(".net".toUpperCase())) ||
                (e.getMessage().contains(".uk".toLowerCase())) ||
                (e.getMessage().contains(".uk".toUpperCase())) ||
                (e.getMessage().contains(".org".toLowerCase())) ||
                (e.getMessage().contains(".org".toUpperCase())) ||
                (e.getMessage().contains(".info".toLowerCase())) ||
                (e.getMessage().contains(".info".toUpperCase())) ||
                (e.getMessage().contains(".nl".toLowerCase())) ||
                (e.getMessage().contains(".nl".toUpperCase())) ||
                (e.getMessage().contains(".eu".toLowerCase())) ||
                (e.getMessage().contains(".eu".toUpperCase())) ||
                (e.getMessage().contains(".ru".toLowerCase())) ||
                (e.getMessage().contains(".ru".toUpperCase())) ||
                (e.getMessage().contains(".tk".toLowerCase())) ||
                (e.getMessage().contains(".tk".toUpperCase())) ||
                (e.getMessage().contains(".gg".toLowerCase())) ||
                (e.getMessage().contains(".gg".toUpperCase())) ||
                (e.getMessage().contains(".tv".toLowerCase())) ||
                (e.getMessage().contains(".tv".toUpperCase()))) && (!(p.hasPermission("adblock.bypass")))) {
            // Cancelling the event stops the message from being broadcast to other players.
            e.setCancelled(true);
            p.sendMessage("§8§m---------------------------------------------");
            p.sendMessage(AdBlocker.prefix + "§cWerbung ist auf diesem Server verboten!");
            p.sendMessage(AdBlocker.prefix + "§cDeine Nachricht wurde an ein Teammitglied gesendet!");
            p.sendMessage("§8§m---------------------------------------------");
            // The loop does not skip the sender, so a sender who has adblock.notify or operator
            // status gets the staff alert as well.
            for(Player team : Bukkit.getOnlinePlayers()) {
                if(team.hasPermission("adblock.notify") || team.isOp()) {
                    team.sendMessage("§8§m---------------------------------------------");
                    team.sendMessage(AdBlocker.prefix + "§7Der Spieler §e" +p.getName()+ " §7hat versucht Werbung zu machen.");
                    // Shows the original message text, not the lowercased copy used for matching.
                    team.sendMessage(AdBlocker.prefix + "§7Er schrieb: §e" +e.getMessage());
                    team.sendMessage("§8§m---------------------------------------------");
                }
            }
        }
    }
}
