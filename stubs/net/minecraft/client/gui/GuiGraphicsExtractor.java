// Stand-in for Minecraft's GUI drawing (the host's renderer, not rebuilt): fill records the colour of each
// pixel it covers, so that a frame can be read back.
package net.minecraft.client.gui;

public class GuiGraphicsExtractor {
    private final int width;
    private final int height;
    private final int[] pixels;

    public GuiGraphicsExtractor(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public int guiWidth() { return width; }
    public int guiHeight() { return height; }

    /** Fills x1 to x2 and y1 to y2, ends exclusive, with one ARGB colour; the last fill of a pixel is what shows. */
    public void fill(int x1, int y1, int x2, int y2, int color) {
        // High-to-low bounds fill nothing here; the game's fill swaps them.
        for (int y = Math.max(0, y1); y < Math.min(height, y2); y++) {
            for (int x = Math.max(0, x1); x < Math.min(width, x2); x++) {
                pixels[y * width + x] = color;
            }
        }
    }

    /** The colour drawn at (x, y), or 0 where nothing was drawn. */
    public int pixel(int x, int y) { return pixels[y * width + x]; }
}
