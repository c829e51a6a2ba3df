package com.renrevia.pvpcrosshair.client.detection;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;

/**
 * Determines the current {@link TargetState} from the entity under the crosshair.
 *
 * Logic:
 * - Read the entity the player is looking at (via {@link Minecraft#crosshairPickEntity}).
 * - If it is a living {@link LivingEntity} blocking with a shield → {@link TargetState#SHIELD}.
 * - If it is any other living {@link LivingEntity} → {@link TargetState#TARGET}.
 * - Otherwise → {@link TargetState#IDLE}.
 */
public final class TargetDetector {

    /**
     * Cached at class load; the client singleton exists before HUD rendering starts.
     */
    private static final Minecraft MC = Minecraft.getInstance();

    private TargetDetector() {}

    /**
     * Called every frame from the renderer, so it only reads state the client already computed.
     */
    public static TargetState getState() {
        // Before a world is joined there is no player or level, and the crosshair falls back to
        // the idle look.
        if (MC.player == null || MC.level == null) return TargetState.IDLE;

        // The entity the client picked under the crosshair this tick; non-living entities and null
        // both end as IDLE.
        Entity pick = MC.crosshairPickEntity;

        if (pick instanceof LivingEntity living) {
            // Dying mobs still in the world stay pickable, so they are shown as idle instead of as
            // a target.
            if (!living.isAlive()) return TargetState.IDLE;
            // Detect shield usage for the crosshair entity
            if (living.isUsingItem() && living.getUseItem().is(Items.SHIELD)) {
                return TargetState.SHIELD;
            }
            return TargetState.TARGET;
        }

        return TargetState.IDLE;
    }
}
