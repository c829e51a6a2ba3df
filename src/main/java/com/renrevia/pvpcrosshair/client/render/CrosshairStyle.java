package com.renrevia.pvpcrosshair.client.render;

/**
 * Declaration order is the cycling order shown by the menu's enum selector.
 */
public enum CrosshairStyle {
    /** Classic cross arms scaled by the configured size */
    VANILLA,
    /** Classic cross arms plus four diagonal lines */
    STAR,
    /** Four short diagonal segments around the centre */
    CHEVRON,
    /** Classic cross arms plus four compact L-shaped corners */
    CORNER
}
