/*
 * Starts the mod through the stubbed game start and checks what its HUD element draws, one frame
 * at a time. A config file is written before Main.start, and the first frame is captured once,
 * before any reset. Every test then begins from reset defaults, a joined world and first person.
 * It drives Main with commands and compares the drawn pixels, as offsets from the GUI centre,
 * against shapes built by mirrored, line and cross.
 */
package com.renrevia.pvpcrosshair.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renrevia.pvpcrosshair.client.config.ConfigManager;
import com.renrevia.pvpcrosshair.client.render.CrosshairStyle;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs the mod as the game's side starts it: its entrypoints, its HUD element a frame at a time, its screen. */
class CrosshairTest {

    /**
     * The file ConfigIO reads; it is written before Main.start so that the first frame can show
     * the saved idle colour.
     */
    private static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("pvpcrosshair.json");
    /** The default colours at the default opacities: idle 90 %, the others 100 %. */
    private static final int IDLE = 0xE5FFFFFF;
    private static final int TARGET = 0xFF00FF00;
    private static final int SHIELD = 0xFFFF0000;

    /**
     * Only this frame reflects the saved file, because it is taken before any reset.
     */
    private static Map<List<Integer>, Integer> firstFrame;

    @BeforeAll
    static void startWithASavedConfig() throws IOException {
        Files.createDirectories(CONFIG_FILE.getParent());
        // -16776961 is 0xFF0000FF, an opaque blue. The expected first frame is 0xE50000FF, so the
        // idle opacity replaces the colour's own alpha.
        Files.writeString(CONFIG_FILE, "{\"idleColor\": -16776961}");
        Main.start();
        firstFrame = frame();
    }

    @BeforeEach
    void defaults() {
        // Whatever world, camera or mode the previous test left, each test starts with default
        // settings in a joined world, in first person.
        ConfigManager.reset();
        frame("join", "camera first");
    }

    /** Runs the commands, then one frame: the colour of each pixel drawn, by its offset from the GUI's centre. */
    private static Map<List<Integer>, Integer> frame(String... commands) {
        for (String command : commands) Main.run(command);
        GuiGraphicsExtractor graphics = Main.extractFrame();
        Map<List<Integer>, Integer> drawn = new HashMap<>();
        // A 17x17 window around (213, 120), the centre of Main's 427x240 GUI; a colour of 0 counts
        // as not drawn.
        for (int dy = -8; dy <= 8; dy++) {
            for (int dx = -8; dx <= 8; dx++) {
                int color = graphics.pixel(213 + dx, 120 + dy);
                if (color != 0) drawn.put(List.of(dx, dy), color);
            }
        }
        return drawn;
    }

    private static void assertFrame(Set<List<Integer>> shape, int color, Map<List<Integer>, Integer> frame) {
        assertEquals(shape, frame.keySet());
        assertEquals(Set.of(color), new HashSet<>(frame.values()));
    }

    /** Each (x, y) pair given, in all four quadrants. */
    private static Set<List<Integer>> mirrored(int... xy) {
        Set<List<Integer>> points = new HashSet<>();
        // For example, mirrored(2, 1) gives (2,1), (2,-1), (-2,1) and (-2,-1). A zero coordinate
        // makes the mirror images coincide, so mirrored(3, 0) gives only two points.
        for (int i = 0; i < xy.length; i += 2) {
            for (int sx : new int[] {1, -1}) {
                for (int sy : new int[] {1, -1}) points.add(List.of(sx * xy[i], sy * xy[i + 1]));
            }
        }
        return points;
    }

    /** The steps from..to along (dx, dy), in all four quadrants, plus the extra points. */
    private static Set<List<Integer>> line(int from, int to, int dx, int dy, Set<List<Integer>> extra) {
        Set<List<Integer>> points = new HashSet<>(extra);
        for (int d = from; d <= to; d++) points.addAll(mirrored(dx * d, dy * d));
        return points;
    }

    private static Set<List<Integer>> cross(int outer, Set<List<Integer>> extra) {
        // Both arms run from 2 to outer, which leaves the centre and its four neighbours empty;
        // cross(5) is 16 pixels.
        return line(2, outer, 1, 0, line(2, outer, 0, 1, extra));
    }

    @Test
    void savedConfigIsInForceFromTheFirstFrame() {
        assertFrame(cross(5, Set.of()), 0xE50000FF, firstFrame);
    }

    @Test
    void idleCrossWhenNoLivingTarget() {
        assertFrame(cross(5, Set.of()), IDLE, frame("look nothing"));
        assertFrame(cross(5, Set.of()), IDLE, frame("look dead"));
    }

    @Test
    void livingMobGivesTheTargetColourInEachStyle() {
        // The reset style is STAR, yet the idle frame is a plain cross with arm 5; a living target
        // draws the style's own shape with arm 6.
        Map.of(CrosshairStyle.VANILLA, cross(6, Set.of()),
               CrosshairStyle.STAR, cross(6, line(2, 4, 1, 1, Set.of())),
               CrosshairStyle.CORNER, cross(6, mirrored(4, 4, 3, 4, 4, 3)),
               CrosshairStyle.CHEVRON, mirrored(2, 1, 3, 2, 4, 3)).forEach((style, shape) -> {
            ConfigManager.setStyle(style);
            assertFrame(shape, TARGET, frame("look mob"));
        });
    }

    @Test
    void shieldColourOnlyWhileBlockingWithAShield() {
        Set<List<Integer>> star = cross(6, line(2, 4, 1, 1, Set.of()));
        assertFrame(star, SHIELD, frame("look shield"));
        // Set directly, so the aimed entity is living but holds a plain item, not Items.SHIELD,
        // and the colour falls back to the target colour.
        Minecraft.getInstance().crosshairPickEntity = new LivingEntity(true, new ItemStack(new Item()));
        assertFrame(star, TARGET, frame());
    }

    @Test
    void hiddenAsTheVanillaCrosshairIs() {
        assertTrue(frame("leave").isEmpty(), "no world");
        assertTrue(frame("join", "camera third").isEmpty(), "third person");
        // This frame is not checked; it only restores first person and switches to spectator.
        frame("camera first", "mode spectator");
        assertTrue(frame("look nothing").isEmpty(), "spectator aiming at nothing");
        assertTrue(frame("look mob").isEmpty(), "spectator aiming at a mob");
        assertTrue(frame("look block").isEmpty(), "spectator aiming at a plain block");
        // Spectators still see the crosshair on the chest block and on the chest minecart, both
        // menu providers in Main.
        assertFalse(frame("look chest").isEmpty(), "spectator aiming at a chest");
        assertFalse(frame("look cart").isEmpty(), "spectator aiming at a chest minecart");
    }

    @Test
    void sizeBucketsSetArmAndDiagonalLengths() {
        // Each row is size, arm end and diagonal step count. For example, {61, 5, 3} expects arms
        // out to 5 and diagonals at 2 to 4. The rows pair the bucket edges 60/61, 80/81 and 95/96.
        int[][] sizeArmDiagonal = {{60, 4, 2}, {61, 5, 3}, {80, 5, 3}, {81, 6, 3}, {95, 6, 3}, {96, 7, 3}};
        for (int[] bucket : sizeArmDiagonal) {
            ConfigManager.setSize(bucket[0]);
            Set<List<Integer>> shape = cross(bucket[1], line(2, 1 + bucket[2], 1, 1, Set.of()));
            assertEquals(shape, frame("look mob").keySet(), "size " + bucket[0]);
        }
    }

    @Test
    void opacitiesReachTheirOwnStates() {
        ConfigManager.setIdleOpacity(50);
        ConfigManager.setTargetOpacity(60);
        ConfigManager.setShieldOpacity(70);
        // Alphas 0x7F, 0x99 and 0xB2 are 127, 153 and 178, which are 50, 60 and 70 % of 255 with
        // any fraction dropped.
        assertEquals(Set.of(0x7FFFFFFF), new HashSet<>(frame("look nothing").values()));
        assertEquals(Set.of(0x9900FF00), new HashSet<>(frame("look mob").values()));
        assertEquals(Set.of(0xB2FF0000), new HashSet<>(frame("look shield").values()));
    }

    @Test
    void settingsScreenSavesEveryEntryAndCancelKeepsThem() throws IOException {
        // Deleted first, so the exists check below proves that save wrote the file.
        Files.deleteIfExists(CONFIG_FILE);
        List<Object> saved = List.of(CrosshairStyle.CORNER, 61, 55, 65, 75, 0x80112233, 0x80445566, 0x80778899);
        frame("menu", "set Style=CORNER", "set Size (%)=61", "set Idle Opacity=55", "set Target Opacity=65",
              "set Shield Opacity=75", "set Idle Color (ARGB)=80112233", "set Target Color (ARGB)=80445566",
              "set Shield Color (ARGB)=80778899", "save");
        assertEquals(saved, List.of(ConfigManager.style(), ConfigManager.size(), ConfigManager.idleOpacity(),
                ConfigManager.targetOpacity(), ConfigManager.shieldOpacity(), ConfigManager.idleColor(),
                ConfigManager.targetColor(), ConfigManager.shieldColor()));
        assertTrue(Files.exists(CONFIG_FILE));

        // Cancel drops these edits, so the values saved above stay live.
        frame("menu", "set Style=VANILLA", "set Size (%)=99", "cancel");
        assertEquals(CrosshairStyle.CORNER, ConfigManager.style());
        assertEquals(61, ConfigManager.size());
    }
}
