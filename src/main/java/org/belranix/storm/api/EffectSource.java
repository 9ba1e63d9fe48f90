package org.belranix.storm.api;

/**
 * What applied an effect.
 */
public enum EffectSource {
    PLUGIN,
    COMMAND
}
