// Stand-in for the server API.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

import java.util.ArrayList;
import java.util.List;

public class BukkitScheduler {

    private record Task(Runnable task, long start, long period) { }

    private final List<Task> tasks = new ArrayList<>();
    private long ticks;

    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(task, ticks + delay, period));
    }

    /**
     * The server's part: one server tick.
     */
    public void tick() {
        ticks++;
        for (Task task : List.copyOf(tasks)) {
            if (ticks >= task.start() && (ticks - task.start()) % task.period() == 0) {
                task.task().run();
            }
        }
    }
}
