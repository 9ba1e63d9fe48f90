package org.belranix.storm.api;

import org.bukkit.configuration.ConfigurationSection;
import org.jetbrains.annotations.NotNull;

/**
 * A representation of the metadata of an effect that has been registered.
 *
 * @param key The key of the parent effect class used for registration.
 * @param effectKey The key in the config which identifies this specific effect instance.
 * @param name The user-defined display name of this effect.
 * @param config A reference to the config section holding all fields for this effect.
 */
public record StormEffectInstance(@NotNull String key,
                                  @NotNull String effectKey,
                                  @NotNull String name,
                                  @NotNull ConfigurationSection config) { }
