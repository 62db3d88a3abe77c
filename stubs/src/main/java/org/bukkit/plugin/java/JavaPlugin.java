// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    private static JavaPlugin plugin;

    public JavaPlugin() {
        plugin = this;
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return clazz.cast(plugin);
    }

    public void onEnable() {
    }

    public PluginDescriptionFile getDescription() {
        return PluginDescriptionFile.load();
    }

    public File getDataFolder() {
        return new File("plugins", getDescription().values().get("name"));
    }

    public void saveResource(String resourcePath, boolean replace) {
        File file = new File(getDataFolder(), resourcePath);
        file.getParentFile().mkdirs();
        try {
            // replace is ignored: an existing file makes Files.copy throw, where Bukkit only logs
            // a warning.
            Files.copy(getClass().getResourceAsStream("/" + resourcePath), file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Command getCommand(String name) {
        return new Command(name);
    }
}
