// Stand-in for Bukkit's Player: one login of a player.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.command.CommandSender;

public record Player(String name, Set<String> permissions, boolean playedBefore) implements CommandSender {

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    /**
     * Only exact grants count; op and default permissions are ignored.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
