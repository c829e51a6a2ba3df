package com.renrevia.pvpcrosshair.client.color;

import com.renrevia.pvpcrosshair.client.config.ConfigManager;
import com.renrevia.pvpcrosshair.client.detection.TargetState;

/**
 * Maps a detection state to the ARGB color currently held in the config.
 */
public final class ColorResolver {

    private ColorResolver() {}

    public static int getColor(TargetState state) {
        // The switch covers every TargetState, so adding a state without a case here stops
        // compilation.
        return switch (state) {
            case IDLE   -> ConfigManager.idleColor();
            case TARGET -> ConfigManager.targetColor();
            case SHIELD -> ConfigManager.shieldColor();
        };
    }
}
