/*
 * Sets the quit broadcast from the leave-message template in the messages file. It replaces
 * %PLAYER% with the display name and %USERNAME% with the account name before
 * ChatUtils.formatString translates ampersand colour codes.
 */
package nl.valvonia.joinmessages.listeners;

import nl.valvonia.joinmessages.JoinMain;
import nl.valvonia.joinmessages.utils.ChatUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveListener implements Listener {

    private JoinMain plugin;

    public LeaveListener(JoinMain plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerLeave(PlayerQuitEvent event) {
        Player player = event.getPlayer();

        event.setQuitMessage(ChatUtils.formatString(
                plugin.getConfigManager().getMessagesFile().getString("leave-message")
                        .replaceAll("%PLAYER%", player.getDisplayName())
                        .replaceAll("%USERNAME%", player.getName())
        ));
    }

}
