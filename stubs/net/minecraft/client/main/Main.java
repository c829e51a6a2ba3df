// Stand-in for the game's client start (the host game, not rebuilt): creates the mods' client entrypoints as
// Fabric Loader does, then reads commands from standard input, one a line, and does what the game would:
// join | leave, look nothing|mob|dead|shield|cart|chest|block, camera first|third, mode survival|spectator,
// frame, menu, set <entry title>=<value>, reset <entry title>, save, cancel.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.CameraType;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public final class Main {
    private static final Minecraft MC = Minecraft.getInstance();
    private static final BlockPos CHEST = new BlockPos(0, 64, 2);
    private static final BlockPos STONE = new BlockPos(1, 64, 2);
    private static ConfigScreen screen;

    /** A chest minecart: an entity that opens a menu and is not living. */
    private static final class MinecartChest extends Entity implements MenuProvider {}

    private Main() {}

    /**
     * The game's own main parses launch options and opens the client. This one instead starts the
     * client entrypoints and then runs commands from standard input until it ends.
     */
    public static void main(String[] args) throws IOException {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) run(line);
    }

    /** Starts the mods' clients, then joins a world in survival, aiming at nothing. */
    public static void start() {
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
        run("join");
    }

    /** Does one command; what goes wrong is printed, and the game goes on. */
    public static void run(String line) {
        String[] words = line.trim().split(" ", 2);
        String arg = words.length > 1 ? words[1] : "";
        try {
            switch (words[0]) {
                case "join" -> join();
                case "leave" -> {
                    MC.player = null;
                    MC.level = null;
                    MC.gameMode = null;
                    MC.crosshairPickEntity = null;
                    MC.hitResult = null;
                }
                case "look" -> look(arg);
                case "camera" -> MC.options.setCameraType(switch (arg) {
                    case "first" -> CameraType.FIRST_PERSON;
                    case "third" -> CameraType.THIRD_PERSON_BACK;
                    default -> throw new IllegalArgumentException("camera first|third");
                });
                case "mode" -> inWorld(MC.gameMode).setLocalMode(GameType.valueOf(arg.toUpperCase(Locale.ROOT)));
                case "frame" -> printFrame(extractFrame());
                case "menu" -> {
                    ModMenuApi api = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
                    screen = (ConfigScreen) api.getModConfigScreenFactory().create(null);
                    printScreen();
                }
                case "set" -> {
                    String[] titleAndValue = arg.split("=", 2);
                    if (titleAndValue.length < 2) throw new IllegalArgumentException("set <entry title>=<value>");
                    entry(titleAndValue[0]).setText(titleAndValue[1]);
                    printEntry(entry(titleAndValue[0]));
                }
                case "reset" -> {
                    entry(arg).resetToDefault();
                    printEntry(entry(arg));
                }
                case "save" -> {
                    openScreen().save();
                    screen = null;
                }
                case "cancel" -> {
                    openScreen();
                    screen = null;
                }
                default -> throw new IllegalArgumentException("unknown command: " + line);
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            System.out.println("error: " + e.getMessage());
        }
    }

    /** Draws the HUD's elements for one frame on a 427x240 GUI. */
    public static GuiGraphicsExtractor extractFrame() {
        // The game's scaled GUI size follows the window and the GUI scale setting. Here it is
        // fixed at 427x240, so the centre is at (213, 120).
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(427, 240);
        HudElementRegistry.extractAll(graphics, DeltaTracker.ZERO);
        return graphics;
    }

    private static ConfigScreen openScreen() {
        if (screen == null) throw new IllegalStateException("no settings screen is open: use menu");
        return screen;
    }

    private static void join() {
        MC.level = new Level();
        MC.level.setBlock(CHEST, new BlockState(new MenuProvider() {}));
        MC.level.setBlock(STONE, new BlockState(null));
        MC.player = new LivingEntity(true, ItemStack.EMPTY);
        MC.gameMode = new MultiPlayerGameMode();
        look("nothing");
    }

    private static void look(String what) {
        inWorld(MC.level);
        MC.crosshairPickEntity = switch (what) {
            case "mob" -> new LivingEntity(true, ItemStack.EMPTY);
            case "dead" -> new LivingEntity(false, ItemStack.EMPTY);
            case "shield" -> new LivingEntity(true, new ItemStack(Items.SHIELD));
            case "cart" -> new MinecartChest();
            case "nothing", "chest", "block" -> null;
            default -> throw new IllegalArgumentException("look nothing|mob|dead|shield|cart|chest|block");
        };
        MC.hitResult = MC.crosshairPickEntity != null
                ? new EntityHitResult(MC.crosshairPickEntity)
                : new BlockHitResult(what.equals("chest") ? CHEST : STONE, what.equals("nothing"));
    }

    private static <T> T inWorld(T part) {
        if (part == null) throw new IllegalStateException("not in a world: use join");
        return part;
    }

    private static ConfigListEntry<?> entry(String title) {
        ConfigListEntry<?> entry = openScreen().getEntry(title);
        if (entry == null) throw new IllegalArgumentException("no entry " + title);
        return entry;
    }

    /** The 17x17 pixels around the GUI's centre, # drawn and . not, then each colour drawn. */
    private static void printFrame(GuiGraphicsExtractor graphics) {
        int cx = graphics.guiWidth() / 2;
        int cy = graphics.guiHeight() / 2;
        Set<Integer> colors = new LinkedHashSet<>();
        for (int y = cy - 8; y <= cy + 8; y++) {
            StringBuilder row = new StringBuilder();
            for (int x = cx - 8; x <= cx + 8; x++) {
                int color = graphics.pixel(x, y);
                row.append(color == 0 ? '.' : '#');
                if (color != 0) colors.add(color);
            }
            System.out.println(row);
        }
        if (colors.isEmpty()) System.out.println("nothing drawn");
        colors.forEach(color -> System.out.printf("#%08X%n", color));
    }

    private static void printScreen() {
        System.out.println(screen.getTitle().getString());
        for (ConfigCategory category : screen.getCategories()) {
            System.out.println("[" + category.getTitle().getString() + "]");
            category.getEntries().forEach(Main::printEntry);
        }
    }

    private static void printEntry(ConfigListEntry<?> entry) {
        System.out.println("  " + entry.getFieldName().getString() + ": " + entry.getText().getString());
    }
}
