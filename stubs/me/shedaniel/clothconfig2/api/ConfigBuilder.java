// Stand-in for Cloth Config's screen builder: categories by title, in the order first asked for.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class ConfigBuilder {
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    private Component title = Component.literal("Config");
    private Runnable savingRunnable = () -> {};

    private ConfigBuilder() {}

    public static ConfigBuilder create() { return new ConfigBuilder(); }

    /** Where closing returns to; here the game's side closes the screen itself. */
    public ConfigBuilder setParentScreen(Screen parent) { return this; }

    public ConfigBuilder setTitle(Component title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }

    public ConfigCategory getOrCreateCategory(Component title) {
        return categories.computeIfAbsent(title.getString(), key -> new ConfigCategory(title));
    }

    public ConfigScreen build() { return new ConfigScreen(title, new ArrayList<>(categories.values()), savingRunnable); }
}
