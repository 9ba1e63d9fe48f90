/*
 * Shows a tickable effect, then a run that applies the chill config entry for 2000 ms and drives
 * 60 server ticks through the scheduler.
 */
package org.belranix.storm;

import org.belranix.storm.api.EffectSource;
import org.belranix.storm.api.StormEffect;
import org.belranix.storm.api.StormEffectInstance;
import org.belranix.storm.api.TickableStormEffect;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * The server's part: a player under Frost for 60 server ticks.
 */
public class StormExample {

    public static class Frost extends StormEffect implements TickableStormEffect {

        public Frost(@NotNull StormEffectInstance instance) {
            super(instance);
        }

        @Override
        public long getPeriodTicks() {
            // With a period of 20, main's 60 ticks give three messages, at ticks 20, 40 and 60, as
            // long as those ticks take under 2000 ms.
            return 20;
        }

        @Override
        public void tick(@NotNull Player player) {
            // Sends the config's message value, or the display name when that value is absent.
            player.sendMessage(getInstance().config().getString("message", getInstance().name()));
        }
    }

    public static void main(String[] args) {
        StormPlugin storm = new StormPlugin();
        storm.onEnable();
        storm.register(Frost.class, "frost");
        storm.setEffect(Bukkit.join(System.out::println), "chill", 2000, EffectSource.PLUGIN);
        for (int i = 0; i < 60; i++) {
            Bukkit.getScheduler().tick();
        }
    }

}
