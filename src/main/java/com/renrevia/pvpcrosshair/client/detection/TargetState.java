package com.renrevia.pvpcrosshair.client.detection;

/**
 * Order of checks in TargetDetector gives SHIELD priority over TARGET.
 */
public enum TargetState {
    /** No living target under the crosshair */
    IDLE,
    /** A LivingEntity is under the crosshair */
    TARGET,
    /** The crosshair entity is actively blocking with a shield */
    SHIELD
}
