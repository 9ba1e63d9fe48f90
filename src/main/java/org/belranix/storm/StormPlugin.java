/*
 * Maps registered keys to effect classes, reads effect definitions from the config's effects
 * section, and stores the wall-clock millisecond time at which each player's applied effects end.
 * setEffect and clearEffect change those times around their events. A task run every server tick
 * drives each tickable effect that is still running for an online player. onEnable must run before
 * any lookup, because getEffectInstance reads the section it loads.
 */
package org.belranix.storm;

import org.belranix.storm.api.EffectSource;
import org.belranix.storm.api.StormEffect;
import org.belranix.storm.api.StormEffectInstance;
import org.belranix.storm.api.StormEffectManager;
import org.belranix.storm.api.StormEffectRegistry;
import org.belranix.storm.api.TickableStormEffect;
import org.belranix.storm.api.event.StormEffectApplyEvent;
import org.belranix.storm.api.event.StormEffectClearEvent;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The plugin the server starts: the effect registry and manager.
 */
public class StormPlugin extends JavaPlugin implements StormEffectRegistry, StormEffectManager {

    private final Map<String, Class<? extends StormEffect>> effectClasses = new HashMap<>();
    /**
     * Effect objects are cached per config key, so a later register does not rebuild one that is
     * already cached.
     */
    private final Map<String, StormEffect> effects = new HashMap<>();
    /**
     * Maps player UUID to config key to end time in epoch millis; entries stay in the map after
     * they run out.
     */
    private final Map<UUID, Map<String, Long>> effectEnds = new HashMap<>();
    private ConfigurationSection effectSections;
    private long ticks;

    @Override
    public void onEnable() {
        effectSections = getConfig().getConfigurationSection("effects");
        Bukkit.getScheduler().runTaskTimer(this, this::tick, 1, 1);
    }

    @Override
    public void register(@NotNull Class<? extends StormEffect> effectClass, @NotNull String key) {
        effectClasses.put(key, effectClass);
    }

    @Override
    public boolean isRegistered(@NotNull String key) {
        return effectClasses.containsKey(key);
    }

    @Override
    public boolean isRegistered(@NotNull Class<? extends StormEffect> effectClass) {
        return effectClasses.containsValue(effectClass);
    }

    @Override
    public @Nullable StormEffectInstance getEffectInstance(@NotNull String key) {
        ConfigurationSection section = effectSections.getConfigurationSection(key);
        // A config key resolves only if its section exists and its effect value names a registered
        // key; the name defaults to the config key.
        if (section == null || !isRegistered(section.getString("effect", ""))) {
            return null;
        }
        return new StormEffectInstance(section.getString("effect", ""), key, section.getString("name", key), section);
    }

    @Override
    public boolean isAffected(@Nullable Player player, @NotNull String effectKey) {
        return getRemainingMillis(player, effectKey) > 0;
    }

    @Override
    public long getRemainingMillis(@Nullable Player player, @NotNull String effectKey) {
        // Example: an end 1500 ms from now gives 1500, and once the end has passed Math.max clamps
        // the result to 0; a null player or a key never applied also gives 0.
        Long end = player == null ? null : getEffectEnds(player).get(effectKey);
        return end == null ? 0 : Math.max(0, end - System.currentTimeMillis());
    }

    @Override
    public void setEffect(@Nullable OfflinePlayer player, @NotNull String effectKey, long duration, EffectSource source) {
        StormEffectInstance instance = getEffectInstance(effectKey);
        // The apply event fires first, so a listener that cancels it leaves any earlier end time
        // as it was; an unknown key or a null player fires nothing.
        if (player != null && instance != null && new StormEffectApplyEvent(player, instance, source).callEvent()) {
            // This replaces an earlier end rather than extending it, and a duration of 0 ends the
            // effect at once without a clear event.
            getEffectEnds(player).put(effectKey, System.currentTimeMillis() + duration);
        }
    }

    @Override
    public void clearEffect(@Nullable OfflinePlayer player, @NotNull String effectKey) {
        StormEffectInstance instance = getEffectInstance(effectKey);
        // The clear event fires only when an entry was removed, so clearing twice fires it once,
        // even for an entry that had already run out.
        if (player != null && instance != null && getEffectEnds(player).remove(effectKey) != null) {
            new StormEffectClearEvent(player, instance).callEvent();
        }
    }

    private Map<String, Long> getEffectEnds(OfflinePlayer player) {
        return effectEnds.computeIfAbsent(player.getUniqueId(), id -> new HashMap<>());
    }

    private void tick() {
        ticks++;
        for (Player player : Bukkit.getOnlinePlayers()) {
            // The keys are copied first so that an effect's tick can set or clear effects without
            // breaking this loop over the HashMap.
            for (String effectKey : getEffectEnds(player).keySet().toArray(String[]::new)) {
                if (isAffected(player, effectKey) && getEffect(effectKey) instanceof TickableStormEffect effect
                        && ticks % effect.getPeriodTicks() == 0) {
                    effect.tick(player);
                }
            }
        }
    }

    private StormEffect getEffect(String effectKey) {
        return effects.computeIfAbsent(effectKey, key -> {
            StormEffectInstance instance = getEffectInstance(key);
            try {
                // Builds the class registered under instance.key() through its constructor that
                // takes a StormEffectInstance; a reflection failure surfaces as
                // IllegalStateException.
                return effectClasses.get(instance.key()).getConstructor(StormEffectInstance.class).newInstance(instance);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

}
