/*
 * Immutable record grouping a key, an effect key, a name and a configuration section.
 */
package org.belranix.storm.api.event;

import org.bukkit.configuration.ConfigurationSection;
import org.jetbrains.annotations.NotNull;

/**
 * Components are annotated not-null, but the record adds no runtime checks.
 */
public record StormEffectInstance(@NotNull String key, @NotNull String effectKey, @NotNull String name,
        @NotNull ConfigurationSection config) {
}
