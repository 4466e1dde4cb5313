/*
 * Broadcasts a colored announcement to the server when a player with one specific name joins, but
 * only while the plugin's Developer-Join config value reads true.
 */
package events;

import core.ChatFeelingsReloaded;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class DeveloperJoin implements Listener {
    ChatFeelingsReloaded plugin;

    public DeveloperJoin(ChatFeelingsReloaded plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        // The setting is read as a string and compared ignoring case, so a null value counts as
        // off; the name comparison is case-sensitive.
        if ("true".equalsIgnoreCase(plugin.getConfig().getString("Developer-Join")) && e.getPlayer().getName().equals("ExampleDev")) {
            // Converts the ampersand color codes into Minecraft formatting codes before the
            // message is broadcast.
            Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&c&l*&e&l* &7The Developer of ChatFeelingsReloaded ExampleDev has joined! &e&l*&c&l*"));
        }
    }
}
