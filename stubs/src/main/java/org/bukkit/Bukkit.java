// Stand-in for the server API.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

public final class Bukkit {

    private record OnlinePlayer(UUID getUniqueId, Consumer<String> messages) implements Player {

        @Override
        public void sendMessage(String message) {
            messages.accept(message);
        }
    }

    private static final List<Player> PLAYERS = new ArrayList<>();
    private static final BukkitScheduler SCHEDULER = new BukkitScheduler();

    public static Collection<? extends Player> getOnlinePlayers() {
        return PLAYERS;
    }

    public static BukkitScheduler getScheduler() {
        return SCHEDULER;
    }

    // The server's part: a new player is online, and what it is sent goes to messages.
    public static Player join(Consumer<String> messages) {
        Player player = new OnlinePlayer(UUID.randomUUID(), messages);
        PLAYERS.add(player);
        return player;
    }
}
