/*
 * Bukkit event carrying the offline player, the registered effect instance and the source of an
 * effect application. Listeners can cancel it through the Cancellable flag. The static
 * getHandlerList and the instance getHandlers return the same shared list, as Bukkit's event
 * system requires.
 */
package org.belranix.storm.api.event;

import org.belranix.storm.api.EffectSource;
import org.belranix.storm.api.StormEffectInstance;
import org.bukkit.OfflinePlayer;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public class StormEffectApplyEvent extends Event implements Cancellable {

    /**
     * One handler list is shared by every instance of this event type, and Bukkit finds it through
     * the static getHandlerList.
     */
    private static final HandlerList HANDLER_LIST = new HandlerList();

    @NotNull
    private final OfflinePlayer player;

    @NotNull
    private final StormEffectInstance effectInstance;

    @NotNull
    private final EffectSource source;

    /**
     * Starts false, so the application goes ahead unless a listener sets it; this class only
     * stores the flag, and the caller that fires the event must read it.
     */
    private boolean isCancelled = false;

    public StormEffectApplyEvent(@NotNull OfflinePlayer who, @NotNull StormEffectInstance effectInstance, @NotNull EffectSource source) {
        this.player = who;
        this.effectInstance = effectInstance;
        this.source = source;
    }

    /**
     * Get the player that has been affected by the effect
     * @return OfflinePlayer
     */
    @NotNull
    public OfflinePlayer getPlayer() {
        return player;
    }

    @NotNull
    public StormEffectInstance getEffectInstance() {
        return effectInstance;
    }

    @NotNull
    public EffectSource getSource() {
        return source;
    }

    @Override
    public boolean isCancelled() {
        return isCancelled;
    }

    @Override
    public void setCancelled(boolean cancelled) {
        this.isCancelled = cancelled;
    }


    public static HandlerList getHandlerList() {
        return HANDLER_LIST;
    }

    @Override
    public @NotNull HandlerList getHandlers() {
        return HANDLER_LIST;
    }

}
