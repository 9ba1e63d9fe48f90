package org.belranix.storm.api;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * tick runs for a player once every getPeriodTicks server ticks.
 */
public interface TickableStormEffect {

    /**
     * Get the period of ticks between each tick call.
     * @return Any positive long corresponding to ticks.
     */
    long getPeriodTicks();

    /**
     * The behavior that takes place to the player on the set period.
     * @param player The player.
     */
    void tick(@NotNull Player player);

}
