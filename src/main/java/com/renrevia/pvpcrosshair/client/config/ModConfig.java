/*
 * Mutable settings holder whose public fields and starting defaults are read and written through
 * ConfigManager's single shared instance.
 */
package com.renrevia.pvpcrosshair.client.config;

import com.renrevia.pvpcrosshair.client.render.CrosshairStyle;

public final class ModConfig {

    public CrosshairStyle style          = CrosshairStyle.STAR;
    public int size         = 85;
    public int idleOpacity  = 90;
    public int targetOpacity = 100;
    public int shieldOpacity = 100;
    public int idleColor    = 0xFFFFFFFF;  // White
    public int targetColor  = 0xFF00FF00;  // Green
    public int shieldColor  = 0xFFFF0000;  // Red
}
