// Stand-in for Bukkit's Command; executors are kept by command name.
package org.bukkit.command;

import java.util.*;

public record Command(String name) {

    private static final Map<String, CommandExecutor> executors = new HashMap<>();

    public String getName() {
        return name;
    }

    public void setExecutor(CommandExecutor executor) {
        executors.put(name, executor);
    }

    /**
     * Skips PluginCommand's permission and usage checks.
     */
    public boolean execute(CommandSender sender, String label, String[] args) {
        return executors.get(name).onCommand(sender, this, label, args);
    }
}
