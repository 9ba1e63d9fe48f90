package org.belranix.storm.api;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Manages effects that players can be under.
 */
public interface StormEffectManager {

    /**
     * Determine if a player is affected by an effect.
     * @param player The player to check.
     * @param effectKey The registered unique identifier of the effect.
     * @return Whether the player is affected or not.
     */
    boolean isAffected(@Nullable Player player, @NotNull String effectKey);

    /**
     * Fetch the remaining duration of an effect affecting a player.
     * @param player The player to check.
     * @param effectKey The registered unique identifier of the effect.
     * @return The remaining effect duration in milliseconds.
     */
    long getRemainingMillis(@Nullable Player player, @NotNull String effectKey);


    /**
     * Set a player under an effect with a duration.
     * @param player The player to affect.
     * @param effectKey The registered unique identifier of the effect.
     * @param duration A length of time for the effect to be active, in milliseconds.
     * @param source The source of the effect application.
     */
    void setEffect(@Nullable OfflinePlayer player,
                   @NotNull String effectKey,
                   long duration,
                   EffectSource source);

    /**
     * Clear an effect that is affecting a player.
     * @param player The player to clear.
     * @param effectKey The registered unique identifier of the effect.
     */
    void clearEffect(@Nullable OfflinePlayer player, @NotNull String effectKey);

}
