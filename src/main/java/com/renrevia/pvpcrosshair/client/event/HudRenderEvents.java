/*
 * Attaches the mod's crosshair drawing to the HUD directly after the vanilla crosshair element,
 * under the pvpcrosshair:crosshair id, so CrosshairRenderer runs whenever the HUD is drawn.
 */
package com.renrevia.pvpcrosshair.client.event;

import com.renrevia.pvpcrosshair.client.render.CrosshairRenderer;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.resources.Identifier;

public final class HudRenderEvents {

    private HudRenderEvents() {}

    public static void register() {
        HudElementRegistry.attachElementAfter(
            VanillaHudElements.CROSSHAIR,
            Identifier.fromNamespaceAndPath("pvpcrosshair", "crosshair"),
            CrosshairRenderer::extractRenderState
        );
    }
}
