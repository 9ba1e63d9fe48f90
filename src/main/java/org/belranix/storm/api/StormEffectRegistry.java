package org.belranix.storm.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A registry for StormEffects.
 */
public interface StormEffectRegistry {

    /**
     * Register a new StormEffect class to be managed.
     *
     * @param effectClass The class of the extended StormEffect.
     * @param key The unique identifier of this effect.
     */
    void register(@NotNull Class<? extends StormEffect> effectClass, @NotNull String key);

    /**
     *
     * @param key The key to check.
     * @return Whether the key is registered or not.
     */
    boolean isRegistered(@NotNull String key);

    /**
     *
     * @param effectClass The class to check.
     * @return Whether the class is registered or not.
     */
    boolean isRegistered(@NotNull Class<? extends StormEffect> effectClass);
    /**
     *
     * @param key The key of the effect to find.
     * @return An instance of the StormEffect if found. Otherwise, returns null
     */
    @Nullable StormEffectInstance getEffectInstance(@NotNull String key);

}
