// Stand-in for the server API.
package org.bukkit.plugin.java;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    public void onEnable() {
    }

    public ConfigurationSection getConfig() {
        // Parses config.yml from the classpath on every call, unlike Bukkit, which loads the
        // config once and returns the same object.
        return new ConfigurationSection(new Yaml().load(getClass().getClassLoader().getResourceAsStream("config.yml")));
    }
}
