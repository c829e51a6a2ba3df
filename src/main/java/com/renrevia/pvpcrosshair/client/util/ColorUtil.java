package com.renrevia.pvpcrosshair.client.util;

/**
 * Utility class for color manipulation.
 */
public final class ColorUtil {
    
    /**
     * Private so the class is never instantiated; every member is static and the class is final.
     */
    private ColorUtil() {
        // Utility class
    }
    
    /**
     * Apply opacity to a color by adjusting its alpha channel.
     * @param color The color in ARGB format (0xAARRGGBB)
     * @param opacity The opacity percentage (0-100)
     * @return The color with adjusted alpha channel
     */
    public static int applyOpacity(int color, int opacity) {
        // Clamp opacity to valid range
        opacity = Math.max(0, Math.min(100, opacity));
        
        // Calculate alpha value (0-255) from percentage (0-100)
        int alpha = (opacity * 255) / 100;
        
        // Replace the alpha channel while preserving RGB
        return (alpha << 24) | (color & 0x00FFFFFF);
    }
}
