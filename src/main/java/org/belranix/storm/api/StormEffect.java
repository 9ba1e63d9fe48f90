package org.belranix.storm.api;

import org.jetbrains.annotations.NotNull;

/**
 * The base of the effect classes that other plugins register.
 */
public abstract class StormEffect {

    @NotNull
    private final StormEffectInstance instance;

    public StormEffect(@NotNull StormEffectInstance instance) {
        this.instance = instance;
    }

    /**
     * Get the effect instance this effect was made for, with its config section.
     * @return StormEffectInstance
     */
    @NotNull
    public StormEffectInstance getInstance() {
        return instance;
    }

}
