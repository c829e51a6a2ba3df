/*
 * Checks ConfigManager and ConfigIO against the live config. putLive copies values into the live
 * object field by field, and assertLive compares each public ModConfig field with it. Each test
 * ends by resetting the config and deleting the file, so no test sees another's state.
 */
package com.renrevia.pvpcrosshair.client.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renrevia.pvpcrosshair.client.render.CrosshairStyle;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfigTest {

    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("pvpcrosshair.json");

    /** Every field set to a value other than its default. */
    private static ModConfig changed() {
        ModConfig config = new ModConfig();
        config.style = CrosshairStyle.CHEVRON;
        config.size = 61;
        config.idleOpacity = 55;
        config.targetOpacity = 65;
        config.shieldOpacity = 75;
        config.idleColor = 0x80112233;
        config.targetColor = 0x80445566;
        config.shieldColor = 0x80778899;
        return config;
    }

    /**
     * Copies into the object that ConfigManager.config() returns rather than replacing it; only
     * public fields are covered, since that is what getFields gives.
     */
    private static void putLive(ModConfig values) throws IllegalAccessException {
        for (Field field : ModConfig.class.getFields()) field.set(ConfigManager.config(), field.get(values));
    }

    private static void assertLive(ModConfig expected) throws IllegalAccessException {
        for (Field field : ModConfig.class.getFields()) {
            assertEquals(field.get(expected), field.get(ConfigManager.config()), field.getName());
        }
    }

    @AfterEach
    void restoreDefaults() throws IOException {
        ConfigManager.reset();
        Files.deleteIfExists(FILE);
    }

    @Test
    void resetGivesBackTheDefaults() throws IllegalAccessException {
        putLive(changed());
        ConfigManager.reset();
        assertLive(new ModConfig());
    }

    @Test
    void saveThenLoadGivesBackEveryField() throws IllegalAccessException {
        putLive(changed());
        ConfigIO.save();
        // Reset between save and load, so the checked values can only have come from the file.
        ConfigManager.reset();
        ConfigIO.load();
        assertLive(changed());
    }

    @Test
    void whatCannotBeReadKeepsItsDefault() throws IOException, IllegalAccessException {
        Files.createDirectories(FILE.getParent());
        // Text that cannot be parsed leaves every field at its default.
        Files.writeString(FILE, "not json {");
        ConfigIO.load();
        assertLive(new ModConfig());

        // HEXAGON is not a CrosshairStyle constant, so Gson reads it as null and load puts back
        // the default style, STAR, while the readable size 70 still applies.
        Files.writeString(FILE, "{\"style\": \"HEXAGON\", \"size\": 70}");
        ConfigIO.load();
        assertEquals(CrosshairStyle.STAR, ConfigManager.style());
        assertEquals(70, ConfigManager.size());
    }
}
