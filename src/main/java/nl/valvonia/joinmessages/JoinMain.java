/*
 * Entry point of a Bukkit plugin. On enable it loads messages.yml through a ConfigManager, then
 * binds the joinmessage command executor and registers the join and leave listeners, each built
 * with this plugin, so the messages are loaded before any handler is registered.
 */
package nl.valvonia.joinmessages;

import nl.valvonia.joinmessages.commands.JoinMessageCommand;
import nl.valvonia.joinmessages.listeners.JoinListener;
import nl.valvonia.joinmessages.listeners.LeaveListener;
import nl.valvonia.joinmessages.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class JoinMain extends JavaPlugin {

    /**
     * Null until onEnable runs; the getter below returns this same field.
     */
    public ConfigManager configManager;

    @Override
    public void onEnable() {
        configManager = new ConfigManager(this);
        configManager.saveMessagesFile();

        // Bukkit returns null here when plugin.yml declares no joinmessage command, so this line
        // would throw.
        getCommand("joinmessage").setExecutor(new JoinMessageCommand(this));
        Bukkit.getPluginManager().registerEvents(new JoinListener(this), this);
        Bukkit.getPluginManager().registerEvents(new LeaveListener(this), this);
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

}
