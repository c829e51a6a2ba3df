/*
 * Supplies Mod Menu with a factory that builds a Cloth Config settings screen each time it is
 * opened. Every entry is seeded from ConfigManager's current value and writes back through the
 * matching ConfigManager setter when the user saves, after which the saving runnable calls
 * ConfigIO.save. Entries are grouped into Crosshair, Opacity and Colors categories, and each
 * entry's default equals the value ConfigManager.reset() restores.
 */
package com.renrevia.pvpcrosshair.client.config;

import com.renrevia.pvpcrosshair.client.render.CrosshairStyle;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.network.chat.Component;

public final class ModMenuIntegration implements ModMenuApi {

    /**
     * Mod Menu asks for the factory; no screen is built until the returned lambda runs.
     */
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Runs on every open, so the initial values are read fresh from ConfigManager rather than
        // captured once at startup.
        return parent -> {
            // The title and labels are literals, not translation keys, so they are not localised.
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(Component.literal("PvP Crosshair"));

            // Save consumers only update ConfigManager in memory; persisting is left to
            // ConfigIO.save here.
            builder.setSavingRunnable(ConfigIO::save);

            ConfigEntryBuilder entry = builder.entryBuilder();

            // ── Categories ───────────────────────────────────────────────────
            ConfigCategory crosshair = builder.getOrCreateCategory(
                    Component.literal("Crosshair"));

            // Entries appear in addEntry order, so Shield Opacity shows last in this category even
            // though its code sits after the color fields.
            ConfigCategory opacity = builder.getOrCreateCategory(
                    Component.literal("Opacity"));

            // Color fields use the alpha-capable editor, but the opacity sliders set the alpha that
            // is drawn.
            ConfigCategory colors = builder.getOrCreateCategory(
                    Component.literal("Colors"));

            // Style selector
            crosshair.addEntry(entry.startEnumSelector(
                            Component.literal("Style"),
                            CrosshairStyle.class,
                            ConfigManager.style()
                    )
                    .setDefaultValue(CrosshairStyle.STAR)
                    .setSaveConsumer(ConfigManager::setStyle)
                    .build());

            // Size slider (50 – 100 %)
            crosshair.addEntry(entry.startIntSlider(
                            Component.literal("Size (%)"),
                            ConfigManager.size(),
                            50, 100)
                    .setDefaultValue(85)
                    .setTextGetter(v -> Component.literal(v + "%"))
                    .setSaveConsumer(ConfigManager::setSize)
                    .build());

            // Idle opacity
            opacity.addEntry(entry.startIntSlider(
                            Component.literal("Idle Opacity"),
                            ConfigManager.idleOpacity(),
                            50, 100)
                    .setDefaultValue(90)
                    .setTextGetter(v -> Component.literal(v + "%"))
                    .setSaveConsumer(ConfigManager::setIdleOpacity)
                    .build());

            // Target opacity
            opacity.addEntry(entry.startIntSlider(
                            Component.literal("Target Opacity"),
                            ConfigManager.targetOpacity(),
                            50, 100)
                    .setDefaultValue(100)
                    .setTextGetter(v -> Component.literal(v + "%"))
                    .setSaveConsumer(ConfigManager::setTargetOpacity)
                    .build());

            // Idle color
            colors.addEntry(entry.startAlphaColorField(
                            Component.literal("Idle Color (ARGB)"),
                            ConfigManager.idleColor())
                    .setDefaultValue(0xFFFFFFFF)
                    .setSaveConsumer(ConfigManager::setIdleColor)
                    .build());

            // Target color
            colors.addEntry(entry.startAlphaColorField(
                            Component.literal("Target Color (ARGB)"),
                            ConfigManager.targetColor())
                    .setDefaultValue(0xFF00FF00)
                    .setSaveConsumer(ConfigManager::setTargetColor)
                    .build());

            // Shield color
            colors.addEntry(entry.startAlphaColorField(
                Component.literal("Shield Color (ARGB)"),
                ConfigManager.shieldColor())
                .setDefaultValue(0xFFFF0000)
                .setSaveConsumer(ConfigManager::setShieldColor)
                .build());

            // Shield opacity
            opacity.addEntry(entry.startIntSlider(
                Component.literal("Shield Opacity"),
                ConfigManager.shieldOpacity(),
                50, 100)
                .setDefaultValue(100)
                .setTextGetter(v -> Component.literal(v + "%"))
                .setSaveConsumer(ConfigManager::setShieldOpacity)
                .build());

            // The screen keeps the parent set above, so leaving it returns to whichever screen
            // opened it.
            return builder.build();
        };
    }
}
