package com.renrevia.pvpcrosshair.client.color;

import com.renrevia.pvpcrosshair.client.config.ConfigManager;
import com.renrevia.pvpcrosshair.client.detection.TargetState;
import com.renrevia.pvpcrosshair.client.util.ColorUtil;

/**
 * Maps a detection state to the ARGB color currently held in the config, with that state's opacity.
 */
public final class ColorResolver {

    private ColorResolver() {}

    public static int getColor(TargetState state) {
        // The switch covers every TargetState, so adding a state without a case here stops
        // compilation.
        return switch (state) {
            case IDLE   -> ColorUtil.applyOpacity(ConfigManager.idleColor(), ConfigManager.idleOpacity());
            case TARGET -> ColorUtil.applyOpacity(ConfigManager.targetColor(), ConfigManager.targetOpacity());
            case SHIELD -> ColorUtil.applyOpacity(ConfigManager.shieldColor(), ConfigManager.shieldOpacity());
        };
    }
}
