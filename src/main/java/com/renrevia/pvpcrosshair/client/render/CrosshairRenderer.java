/*
 * Draws the mod's crosshair at the centre of the GUI each time its HUD element runs. It first
 * checks visibility, then takes the state from TargetDetector, that state's color from
 * ColorResolver and the style from ConfigManager. IDLE always uses a fixed-size cross; TARGET and
 * SHIELD use the configured style, with arm and diagonal lengths from CrosshairShapes. Every shape
 * is built from one-pixel-wide fill calls whose right and bottom edges are exclusive.
 */
package com.renrevia.pvpcrosshair.client.render;

import com.renrevia.pvpcrosshair.client.color.ColorResolver;
import com.renrevia.pvpcrosshair.client.config.ConfigManager;
import com.renrevia.pvpcrosshair.client.detection.TargetDetector;
import com.renrevia.pvpcrosshair.client.detection.TargetState;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.jspecify.annotations.Nullable;

public final class CrosshairRenderer {

    private static final Minecraft MC = Minecraft.getInstance();

    private CrosshairRenderer() {}

    public static void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        // Returning first means TargetDetector and ColorResolver are not consulted when nothing
        // will be drawn.
        if (!shouldRender()) return;

        // Integer halving floors odd GUI sizes, e.g. width 427 gives cx 213.
        int cx = graphics.guiWidth() / 2;
        int cy = graphics.guiHeight() / 2;

        TargetState state   = TargetDetector.getState();
        int         color   = ColorResolver.getColor(state);
        CrosshairStyle style = ConfigManager.style();

        // The TARGET and SHIELD branches are identical and differ only in the color picked above;
        // IDLE ignores both style and size.
        switch (state) {
            case IDLE   -> drawIdleVanilla(graphics, cx, cy, color);
            case TARGET -> {
                switch (style) {
                    case VANILLA -> drawVanilla(graphics, cx, cy, color);
                    case STAR    -> { drawVanilla(graphics, cx, cy, color); drawDiagonals(graphics, cx, cy, color); }
                    case CORNER  -> { drawVanilla(graphics, cx, cy, color); drawCorner(graphics, cx, cy, color); }
                    // CHEVRON draws no cross arms, only four fixed three-pixel segments.
                    case CHEVRON -> drawChevron(graphics, cx, cy, color);
                }
            }
            case SHIELD -> {
                switch (style) {
                    case VANILLA -> drawVanilla(graphics, cx, cy, color);
                    case STAR    -> { drawVanilla(graphics, cx, cy, color); drawDiagonals(graphics, cx, cy, color); }
                    case CORNER  -> { drawVanilla(graphics, cx, cy, color); drawCorner(graphics, cx, cy, color); }
                    case CHEVRON -> drawChevron(graphics, cx, cy, color);
                }
            }
        }
    }

    private static boolean shouldRender() {
        if (MC.player == null) return false;

        // Third-person views get no crosshair from this element.
        if (!MC.options.getCameraType().isFirstPerson()) return false;

        // Without a game mode the spectator check cannot be made, so the element stays hidden.
        if (MC.gameMode == null) return false;
        if (MC.gameMode.getPlayerMode() == GameType.SPECTATOR) {
            // Spectators see it only while aiming at something that offers a menu.
            return canRenderCrosshairForSpectator(MC.hitResult);
        }

        return true;
    }

    // ── Drawing helpers ──────────────────────────────────────────────────────

    private static void drawVanilla(GuiGraphicsExtractor graphics, int cx, int cy, int color) {
        // Arms span innerRadius to outerRadius on each side, leaving the centre and its neighbours
        // empty; at size 85 the outer radius is 6, so the top arm covers rows cy-6 to cy-2.
        drawScaledVerticalArm(graphics, cx, cy, true, color);
        drawScaledVerticalArm(graphics, cx, cy, false, color);
        drawScaledHorizontalArm(graphics, cx, cy, true, color);
        drawScaledHorizontalArm(graphics, cx, cy, false, color);
    }

    /**
     * Fixed size: the top arm covers cy-5 to cy-2 and the bottom arm cy+2 to cy+5, four pixels
     * each.
     */
    private static void drawIdleVanilla(GuiGraphicsExtractor graphics, int cx, int cy, int color) {
        drawIdleVerticalArm(graphics, cx, cy, true, color);
        drawIdleVerticalArm(graphics, cx, cy, false, color);
        drawIdleHorizontalArm(graphics, cx, cy, true, color);
        drawIdleHorizontalArm(graphics, cx, cy, false, color);
    }

    /**
     * The signs of dx and dy pick the quadrant each line runs out into.
     */
    private static void drawDiagonals(GuiGraphicsExtractor graphics, int cx, int cy, int color) {
        drawDiagonal(graphics, cx, cy, -1, -1, color);
        drawDiagonal(graphics, cx, cy, 1, -1, color);
        drawDiagonal(graphics, cx, cy, -1, 1, color);
        drawDiagonal(graphics, cx, cy, 1, 1, color);
    }

    /**
     * For example, the upper-left segment covers (cx-2,cy-1), (cx-3,cy-2) and (cx-4,cy-3).
     */
    private static void drawChevron(GuiGraphicsExtractor graphics, int cx, int cy, int color) {
        drawDiagonalSegment(graphics, cx - 2, cy - 1, -1, -1, color);
        drawDiagonalSegment(graphics, cx - 2, cy + 1, -1, 1, color);
        drawDiagonalSegment(graphics, cx + 2, cy - 1, 1, -1, color);
        drawDiagonalSegment(graphics, cx + 2, cy + 1, 1, 1, color);
    }

    /**
     * Each corner is an L of three pixels at distance 4, e.g. top-left at (cx-4,cy-4),
     * (cx-3,cy-4), (cx-4,cy-3); the size setting does not affect it.
     */
    private static void drawCorner(GuiGraphicsExtractor graphics, int cx, int cy, int color) {
        pixel(graphics, cx - 4, cy - 4, color);
        pixel(graphics, cx - 3, cy - 4, color);
        pixel(graphics, cx - 4, cy - 3, color);

        pixel(graphics, cx + 3, cy - 4, color);
        pixel(graphics, cx + 4, cy - 4, color);
        pixel(graphics, cx + 4, cy - 3, color);

        pixel(graphics, cx - 4, cy + 3, color);
        pixel(graphics, cx - 4, cy + 4, color);
        pixel(graphics, cx - 3, cy + 4, color);

        pixel(graphics, cx + 4, cy + 3, color);
        pixel(graphics, cx + 3, cy + 4, color);
        pixel(graphics, cx + 4, cy + 4, color);
    }

    private static void pixel(GuiGraphicsExtractor graphics, int x, int y, int color) {
        graphics.fill(x, y, x + 1, y + 1, color);
    }

    private static void drawScaledVerticalArm(GuiGraphicsExtractor graphics, int cx, int cy, boolean top, int color) {
        int start = top ? cy - CrosshairShapes.outerRadius() : cy + CrosshairShapes.innerRadius();
        // The +1 makes the exclusive end include the inner or outer pixel itself, so both arms get
        // outer-inner+1 pixels, e.g. 6-2+1 = 5.
        int end = top ? cy - CrosshairShapes.innerRadius() + 1 : cy + CrosshairShapes.outerRadius() + 1;
        graphics.fill(cx, start, cx + 1, end, color);
    }

    private static void drawScaledHorizontalArm(GuiGraphicsExtractor graphics, int cx, int cy, boolean left, int color) {
        int start = left ? cx - CrosshairShapes.outerRadius() : cx + CrosshairShapes.innerRadius();
        int end = left ? cx - CrosshairShapes.innerRadius() + 1 : cx + CrosshairShapes.outerRadius() + 1;
        graphics.fill(start, cy, end, cy + 1, color);
    }

    private static void drawIdleVerticalArm(GuiGraphicsExtractor graphics, int cx, int cy, boolean top, int color) {
        int start = top ? cy - 5 : cy + 2;
        int end = top ? cy - 1 : cy + 6;
        graphics.fill(cx, start, cx + 1, end, color);
    }

    private static void drawIdleHorizontalArm(GuiGraphicsExtractor graphics, int cx, int cy, boolean left, int color) {
        int start = left ? cx - 5 : cx + 2;
        int end = left ? cx - 1 : cx + 6;
        graphics.fill(start, cy, end, cy + 1, color);
    }

    private static void drawDiagonal(GuiGraphicsExtractor graphics, int cx, int cy, int dx, int dy, int color) {
        // At size 60 or less the line is 2 pixels, otherwise 3; the first pixel sits innerRadius
        // steps out, e.g. (cx+2,cy+2) for the lower-right line.
        for (int i = 0; i < CrosshairShapes.diagonalLength(); i++) {
            int x = cx + dx * (CrosshairShapes.innerRadius() + i);
            int y = cy + dy * (CrosshairShapes.innerRadius() + i);
            graphics.fill(x, y, x + 1, y + 1, color);
        }
    }

    private static void drawDiagonalSegment(GuiGraphicsExtractor graphics, int startX, int startY, int dx, int dy, int color) {
        for (int i = 0; i < 3; i++) {
            graphics.fill(startX + dx * i, startY + dy * i, startX + dx * i + 1, startY + dy * i + 1, color);
        }
    }

    /**
     * A null hit result, or any type other than ENTITY or BLOCK, hides the crosshair.
     */
    private static boolean canRenderCrosshairForSpectator(@Nullable HitResult hitResult) {
        if (hitResult == null) {
            return false;
        }

        if (hitResult.getType() == HitResult.Type.ENTITY) {
            Entity entity = ((EntityHitResult) hitResult).getEntity();
            // An entity qualifies only if it is itself a MenuProvider.
            return entity instanceof MenuProvider;
        }

        if (hitResult.getType() == HitResult.Type.BLOCK) {
            BlockPos pos = ((BlockHitResult) hitResult).getBlockPos();
            Level level = MC.level;
            // A null level hides it; otherwise the block at the hit position must supply a menu
            // provider.
            return level != null && level.getBlockState(pos).getMenuProvider(level, pos) != null;
        }

        return false;
    }
}
