// Stand-in for Fabric API's HUD element registry: the HUD's elements in drawing order, the game's own first;
// those are drawn by the host's renderer, which is not rebuilt, so here they draw nothing.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    private record Layer(Identifier id, Identifier anchor, HudElement element) {}

    private static final List<Layer> LAYERS =
            new ArrayList<>(List.of(new Layer(VanillaHudElements.CROSSHAIR, null, (graphics, deltaTracker) -> {})));

    private HudElementRegistry() {}

    /** Draws the element right after its anchor, and after the elements attached there before it. */
    public static void attachElementAfter(Identifier anchor, Identifier id, HudElement element) {
        int at = 0;
        while (at < LAYERS.size() && !LAYERS.get(at).id().equals(anchor)) at++;
        if (at == LAYERS.size()) throw new IllegalArgumentException("no HUD element " + anchor);
        do at++; while (at < LAYERS.size() && anchor.equals(LAYERS.get(at).anchor()));
        LAYERS.add(at, new Layer(id, anchor, element));
    }

    /** The game's side: draws every element, in order, for one frame. */
    public static void extractAll(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        for (Layer layer : LAYERS) layer.element().extractRenderState(graphics, deltaTracker);
    }
}
