// Stand-in for Bukkit's PlayerJoinEvent; a set message is printed.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerJoinEvent(Player player) {

    public Player getPlayer() {
        return player;
    }

    public void setJoinMessage(String joinMessage) {
        System.out.println(joinMessage);
    }
}
