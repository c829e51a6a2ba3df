package com.renrevia.pvpcrosshair.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Reads and writes the live config as JSON, one key per ModConfig field, in the game's config folder.
 */
public final class ConfigIO {

    /** Reading fills the live config itself, so fields absent from the file keep their current values. */
    private static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .registerTypeAdapter(ModConfig.class, (InstanceCreator<ModConfig>) type -> ConfigManager.config())
            .create();

    private ConfigIO() {}

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("pvpcrosshair.json");
    }

    public static void load() {
        Path file = file();
        // With no file the live values stand, and no file is made until save.
        if (!Files.exists(file)) return;
        try (Reader reader = Files.newBufferedReader(file)) {
            // Gson returns the live config itself here, so the result needs no keeping; fields
            // read before a parse error keep what was read.
            GSON.fromJson(reader, ModConfig.class);
        } catch (IOException | JsonParseException e) {
            // The defaults stand for whatever could not be read.
            System.err.println("[pvpcrosshair] could not read " + file + ": " + e.getMessage());
        }
        // Gson reads a style name that CrosshairStyle lacks as null.
        if (ConfigManager.style() == null) ConfigManager.setStyle(new ModConfig().style);
    }

    public static void save() {
        Path file = file();
        try {
            // The config folder may not exist on a first save.
            Files.createDirectories(file.getParent());
            // Each save replaces the whole file with every field of the live config.
            Files.writeString(file, GSON.toJson(ConfigManager.config()));
        } catch (IOException e) {
            System.err.println("[pvpcrosshair] could not write " + file + ": " + e.getMessage());
        }
    }
}
