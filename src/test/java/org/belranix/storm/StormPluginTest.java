/*
 * Checks registry lookups, applying and clearing through events, and periodic ticking against the
 * chill entry of the test config. The scheduler, the online players and the event listeners are
 * static in the stubs, so they build up across tests. Each test's messages list only receives what
 * is sent to its own player.
 */
package org.belranix.storm;

import org.belranix.storm.api.EffectSource;
import org.belranix.storm.api.event.StormEffectApplyEvent;
import org.belranix.storm.api.event.StormEffectClearEvent;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class StormPluginTest {

    private final StormPlugin storm = new StormPlugin();
    private final List<String> messages = new ArrayList<>();
    private final Player player = Bukkit.join(messages::add);

    @Before
    public void start() {
        storm.onEnable();
        storm.register(StormExample.Frost.class, "frost");
    }

    @Test
    public void registersAndFindsInstances() {
        assertTrue(storm.isRegistered("frost") && storm.isRegistered(StormExample.Frost.class));
        assertEquals("Chill", storm.getEffectInstance("chill").name());
        assertNull(storm.getEffectInstance("heat"));
    }

    @Test
    public void applyUnlessCancelled() {
        // Cancels only COMMAND applications; the handler list is static, so this listener stays
        // registered for later tests.
        StormEffectApplyEvent.getHandlerList().register(event -> ((StormEffectApplyEvent) event)
                .setCancelled(((StormEffectApplyEvent) event).getSource() == EffectSource.COMMAND));
        storm.setEffect(player, "chill", 60000, EffectSource.COMMAND);
        assertFalse(storm.isAffected(player, "chill"));
        storm.setEffect(player, "chill", 60000, EffectSource.PLUGIN);
        assertTrue(storm.getRemainingMillis(player, "chill") > 50000);
    }

    @Test
    public void clearFiresOnce() {
        List<Object> cleared = new ArrayList<>();
        StormEffectClearEvent.getHandlerList().register(cleared::add);
        storm.setEffect(player, "chill", 60000, EffectSource.PLUGIN);
        storm.clearEffect(player, "chill");
        storm.clearEffect(player, "chill");
        assertFalse(storm.isAffected(player, "chill"));
        assertEquals(1, cleared.size());
    }

    @Test
    public void ticksAtPeriodUntilRunOut() {
        for (int i = 0; i < 80; i++) {
            // The effect runs during the first 40 iterations, and a 0 duration ends it from the
            // 41st. Of plugin ticks 20, 40, 60 and 80, only the first two therefore send a
            // message.
            storm.setEffect(player, "chill", i < 40 ? 60000 : 0, EffectSource.PLUGIN);
            Bukkit.getScheduler().tick();
        }
        assertEquals(List.of("Brr", "Brr"), messages);
    }

}
