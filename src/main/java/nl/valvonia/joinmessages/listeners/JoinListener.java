/*
 * Replaces the server's join broadcast with a template read from the messages file. Players with
 * no earlier play record get the first-join-message key and everyone else gets join-message.
 * Placeholders are swapped before ChatUtils.formatString translates colour codes.
 */
package nl.valvonia.joinmessages.listeners;

import nl.valvonia.joinmessages.JoinMain;
import nl.valvonia.joinmessages.utils.ChatUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    private JoinMain plugin;

    public JoinListener(JoinMain plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        // hasPlayedBefore is false when the server holds no earlier data for the player. Only the
        // first-join template fills %UNIQUE%, using the length of Bukkit.getOfflinePlayers(). Both
        // templates fill %PLAYER% with the display name and %USERNAME% with the account name.
        if (!player.hasPlayedBefore()) {

            // format first join message.
            event.setJoinMessage(ChatUtils.formatString(
                    plugin.getConfigManager().getMessagesFile().getString("first-join-message")
                            .replaceAll("%PLAYER%", player.getDisplayName())
                            .replaceAll("%USERNAME%", player.getName())
                            .replaceAll("%UNIQUE%", String.valueOf(Bukkit.getOfflinePlayers().length))
            ));

        } else {

            // format default join message.
            event.setJoinMessage(ChatUtils.formatString(
                    plugin.getConfigManager().getMessagesFile().getString("join-message")
                            .replaceAll("%PLAYER%", player.getDisplayName())
                            .replaceAll("%USERNAME%", player.getName())
            ));

        }

    }

}
