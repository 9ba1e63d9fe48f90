/*
 * Bukkit event carrying the offline player and effect instance when an effect is cleared. Unlike
 * the apply event, it does not implement Cancellable, so listeners can observe a clear but cannot
 * veto it.
 */
package org.belranix.storm.api.event;

import org.belranix.storm.api.StormEffectInstance;
import org.bukkit.OfflinePlayer;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public class StormEffectClearEvent extends Event {

    /**
     * Shared by all instances and returned by both getHandlerList and getHandlers, as Bukkit
     * requires.
     */
    private static final HandlerList HANDLER_LIST = new HandlerList();

    @NotNull
    private final OfflinePlayer player;

    @NotNull
    private final StormEffectInstance effectInstance;

    public StormEffectClearEvent(@NotNull OfflinePlayer who, @NotNull StormEffectInstance effectInstance) {
        this.player = who;
        this.effectInstance = effectInstance;
    }

    @NotNull
    public OfflinePlayer getPlayer() {
        return player;
    }

    @NotNull
    public StormEffectInstance getEffectInstance() {
        return effectInstance;
    }

    public static HandlerList getHandlerList() {
        return HANDLER_LIST;
    }

    @Override
    public @NotNull HandlerList getHandlers() {
        return HANDLER_LIST;
    }

}
