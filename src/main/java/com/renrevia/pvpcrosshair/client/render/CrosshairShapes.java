package com.renrevia.pvpcrosshair.client.render;

import com.renrevia.pvpcrosshair.client.config.ConfigManager;

public final class CrosshairShapes {

    private CrosshairShapes() {}

    // ── Vanilla preset geometry ──────────────────────────────────────────────

    /** Closest pixel from centre (gap start). Layout: arms from 2 to outerRadius(). */
    public static int innerRadius()  { return 2; }
    /** Farthest pixel from centre (configuration-dependent). */
    public static int outerRadius()  {
        // Size is bucketed into four arm lengths: 50 to 60 gives 4, 61 to 80 gives 5, 81 to 95
        // gives 6, above gives 7.
        int size = ConfigManager.size();
        if (size <= 60) return 4;
        if (size <= 80) return 5;
        if (size <= 95) return 6;
        return 7;
    }
    /** Diagonal line length in pixels. */
    public static int diagonalLength() {
        int size = ConfigManager.size();
        // Diagonal length switches at the same 60 threshold used for the smallest arm length.
        return size <= 60 ? 2 : 3;
    }
}
