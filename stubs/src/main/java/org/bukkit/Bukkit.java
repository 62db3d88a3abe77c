// Stand-in for Bukkit and its server: enables plugin.yml's main class, then runs console lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    private static final List<Listener> listeners = new ArrayList<>();
    private static final Map<String, Player> players = new HashMap<>();

    public static PluginManager getPluginManager() {
        return (listener, owner) -> listeners.add(listener);
    }

    /**
     * Returns Player[], where Bukkit returns OfflinePlayer[].
     */
    public static Player[] getOfflinePlayers() {
        return players.values().toArray(new Player[0]);
    }

    public static void main(String[] args) throws Exception {
        start();
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
            console(input.nextLine());
        }
    }

    public static void start() throws Exception {
        ((JavaPlugin) Class.forName(PluginDescriptionFile.load().values().get("main")).getConstructor().newInstance()).onEnable();
    }

    public static void console(String line) throws Exception {
        String[] words = line.split(" ");
        Player player = players.get(words[1]);
        switch (words[0]) {
            case "grant" -> player.permissions().add(words[2]);
            case "quit" -> call(new PlayerQuitEvent(player));
            case "join" -> {
                player = new Player(words[1], player == null ? new HashSet<>() : player.permissions(), player != null);
                players.put(words[1], player);
                call(new PlayerJoinEvent(player));
            }
            default -> new Command(words[1].substring(1)).execute(players.get(words[0]), words[1].substring(1),
                    Arrays.copyOfRange(words, 2, words.length));
        }
    }

    private static void call(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getDeclaredMethods()) {
                // Any declared method whose first parameter accepts the event is invoked, with or
                // without @EventHandler, unlike Bukkit, which calls only annotated handlers.
                if (method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
