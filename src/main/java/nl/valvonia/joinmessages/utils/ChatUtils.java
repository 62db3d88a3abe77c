/*
 * Static helpers that turn ampersand colour codes into Minecraft colours. formatWithPrefix first
 * prepends the plugin-prefix value from the messages file, so colour codes in the prefix are
 * translated as well.
 */
package nl.valvonia.joinmessages.utils;

import nl.valvonia.joinmessages.JoinMain;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatUtils {

    private static JoinMain plugin = JavaPlugin.getPlugin(JoinMain.class);

    public static String formatWithPrefix(String input) {
        return ChatColor.translateAlternateColorCodes('&', plugin.configManager.getMessagesFile().getString("plugin-prefix") + input);
    }

    public static String formatString(String input) {
        return ChatColor.translateAlternateColorCodes('&', input);
    }

}
