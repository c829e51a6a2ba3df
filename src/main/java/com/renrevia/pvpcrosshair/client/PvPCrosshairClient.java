/*
 * Client entry point that restores stored settings through ConfigIO and then attaches the custom
 * crosshair element to the HUD.
 */
package com.renrevia.pvpcrosshair.client;

import com.renrevia.pvpcrosshair.client.config.ConfigIO;
import com.renrevia.pvpcrosshair.client.event.HudRenderEvents;

import net.fabricmc.api.ClientModInitializer;

public final class PvPCrosshairClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Load saved config before anything renders
        ConfigIO.load();
        HudRenderEvents.register();
    }
}
