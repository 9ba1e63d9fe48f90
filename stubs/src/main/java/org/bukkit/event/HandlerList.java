// Stand-in for the server API.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class HandlerList {

    final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Consumer<Event> listener) {
        // Listeners run in the order they were added, with no priorities, unlike Bukkit, which
        // orders registered listeners by priority.
        listeners.add(listener);
    }
}
