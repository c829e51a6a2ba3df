// Stand-in for Cloth Config's category: its entries in the order added.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public final class ConfigCategory {
    private final Component title;
    private final List<ConfigListEntry<?>> entries = new ArrayList<>();

    ConfigCategory(Component title) { this.title = title; }

    public ConfigCategory addEntry(ConfigListEntry<?> entry) {
        entries.add(entry);
        return this;
    }

    public Component getTitle() { return title; }
    public List<ConfigListEntry<?>> getEntries() { return entries; }
}
