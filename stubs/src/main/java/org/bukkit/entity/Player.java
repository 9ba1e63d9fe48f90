// Stand-in for the server API.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;

public interface Player extends OfflinePlayer {

    void sendMessage(String message);
}
