// Stand-in for Bukkit's PlayerQuitEvent; a set message is printed.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerQuitEvent(Player player) {

    public Player getPlayer() {
        return player;
    }

    public void setQuitMessage(String quitMessage) {
        System.out.println(quitMessage);
    }
}
