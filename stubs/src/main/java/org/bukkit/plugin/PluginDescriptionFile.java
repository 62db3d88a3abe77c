// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.Map;

public record PluginDescriptionFile(Map<String, String> values) {

    public static PluginDescriptionFile load() {
        return new PluginDescriptionFile(new org.yaml.snakeyaml.Yaml().load(PluginDescriptionFile.class.getResourceAsStream("/plugin.yml")));
    }

    public String getVersion() {
        // A missing version gives null in this stub, unlike Bukkit, which rejects a plugin.yml
        // without one.
        return values.get("version");
    }
}
