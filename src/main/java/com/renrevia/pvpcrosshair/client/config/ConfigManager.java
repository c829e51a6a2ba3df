/*
 * Wraps a single shared ModConfig in static getters and setters, so the renderer, shape helpers,
 * color resolver and settings screen all read and write the same values. Setters store what they
 * are given without range checks. reset() restores the same defaults the fields start with, and
 * config() gives same-package code the live object.
 */
package com.renrevia.pvpcrosshair.client.config;

import com.renrevia.pvpcrosshair.client.render.CrosshairStyle;

public final class ConfigManager {

    /**
     * Created once and never replaced, so every getter sees the latest setter call.
     */
    private static final ModConfig CONFIG = new ModConfig();

    private ConfigManager() {}

    // ── Getters ──────────────────────────────────────────────────────────────

    public static CrosshairStyle style()         { return CONFIG.style; }
    /**
     * A percentage; CrosshairShapes maps it to arm lengths, e.g. 85 gives outer radius 6.
     */
    public static int            size()           { return CONFIG.size; }
    public static int            idleOpacity()    { return CONFIG.idleOpacity; }
    public static int            targetOpacity()  { return CONFIG.targetOpacity; }
    public static int            shieldOpacity()  { return CONFIG.shieldOpacity; }
    public static int            idleColor()      { return CONFIG.idleColor; }
    public static int            targetColor()    { return CONFIG.targetColor; }
    public static int            shieldColor()    { return CONFIG.shieldColor; }

    // ── Setters ──────────────────────────────────────────────────────────────

    public static void setStyle(CrosshairStyle v)        { CONFIG.style = v; }
    /**
     * Values outside 50–100 are kept as given; CrosshairShapes still maps them, with anything
     * above 95 giving radius 7.
     */
    public static void setSize(int v)                    { CONFIG.size = v; }
    public static void setIdleOpacity(int v)             { CONFIG.idleOpacity = v; }
    public static void setTargetOpacity(int v)           { CONFIG.targetOpacity = v; }
    public static void setShieldOpacity(int v)           { CONFIG.shieldOpacity = v; }
    /**
     * Colors are packed ARGB ints; their alpha byte is replaced by the state's opacity when drawn.
     */
    public static void setIdleColor(int v)               { CONFIG.idleColor = v; }
    public static void setTargetColor(int v)             { CONFIG.targetColor = v; }
    public static void setShieldColor(int v)             { CONFIG.shieldColor = v; }

    // ── Reset ────────────────────────────────────────────────────────────────

    public static void reset() {
        // These must match ModConfig's initial values and the screen's slider and color defaults.
        CONFIG.style            = CrosshairStyle.STAR;
        CONFIG.size             = 85;
        CONFIG.idleOpacity      = 90;
        CONFIG.targetOpacity    = 100;
        CONFIG.shieldOpacity    = 100;
        CONFIG.idleColor        = 0xFFFFFFFF;
        CONFIG.targetColor      = 0xFF00FF00;
        CONFIG.shieldColor      = 0xFFFF0000;
    }

    // ── Internal (package access) ────────────────────────────────────────────

    static ModConfig config() { return CONFIG; }
}
