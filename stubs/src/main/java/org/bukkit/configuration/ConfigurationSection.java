// Stand-in for the server API.
package org.bukkit.configuration;

import java.util.Map;

public class ConfigurationSection {

    private final Map<?, ?> values;

    public ConfigurationSection(Map<?, ?> values) {
        this.values = values;
    }

    public ConfigurationSection getConfigurationSection(String key) {
        return values.get(key) instanceof Map<?, ?> map ? new ConfigurationSection(map) : null;
    }

    public String getString(String key, String def) {
        // Looks up a single map key, unlike Bukkit, where a dotted path such as a.b is followed
        // into nested sections.
        Object value = values.get(key);
        return value == null ? def : value.toString();
    }
}
