// Stand-in for the server API.
package org.bukkit.event;

public abstract class Event {

    public abstract HandlerList getHandlers();

    public boolean callEvent() {
        // A listener's exception propagates to the caller here, unlike Bukkit, which logs it and
        // runs the remaining listeners.
        getHandlers().listeners.forEach(listener -> listener.accept(this));
        return !(this instanceof Cancellable cancellable && cancellable.isCancelled());
    }
}
