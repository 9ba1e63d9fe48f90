// Stand-in for the server API.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

import java.util.ArrayList;
import java.util.List;

public class BukkitScheduler {

    private final List<Runnable> tasks = new ArrayList<>();
    private long ticks;

    /**
     * Ignores plugin and returns no task, unlike Bukkit, which returns a cancellable BukkitTask.
     * Tasks run only when tick() is called, starting on the delay-th call after scheduling.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        long start = ticks + delay;
        tasks.add(() -> {
            if (ticks >= start && (ticks - start) % period == 0) {
                task.run();
            }
        });
    }

    // The server's part: one server tick.
    public void tick() {
        ticks++;
        tasks.forEach(Runnable::run);
    }
}
