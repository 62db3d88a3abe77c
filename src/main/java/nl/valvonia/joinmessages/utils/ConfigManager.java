/*
 * Keeps messages.yml as a YamlConfiguration. saveMessagesFile copies the bundled default into the
 * data folder only when no file is there, then loads it; getMessagesFile returns null until that
 * first call.
 */
package nl.valvonia.joinmessages.utils;

import nl.valvonia.joinmessages.JoinMain;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {

    private JoinMain plugin;
    private YamlConfiguration messagesFile;

    public ConfigManager(JoinMain plugin) {
        this.plugin = plugin;
    }

    public YamlConfiguration getMessagesFile() {
        return messagesFile;
    }

    public void saveMessagesFile() {
        File file = new File(plugin.getDataFolder(), "messages.yml");
        if (!file.exists()) {
            plugin.saveResource("messages.yml", false);
        }
        // Replaced on every call, so a later call rereads edits made on disk.
        messagesFile = YamlConfiguration.loadConfiguration(file);
    }

}
