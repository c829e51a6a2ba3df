// Stand-in for Cloth Config's built screen: saving runs every entry's save consumer, then the saving runnable;
// closing without saving runs neither.
package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class ConfigScreen extends Screen {
    private final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    ConfigScreen(Component title, List<ConfigCategory> categories, Runnable savingRunnable) {
        super(title);
        this.categories = categories;
        this.savingRunnable = savingRunnable;
    }

    public List<ConfigCategory> getCategories() { return categories; }

    /** The entry with this title in any category, or null. */
    public ConfigListEntry<?> getEntry(String title) {
        for (ConfigCategory category : categories) {
            for (ConfigListEntry<?> entry : category.getEntries()) {
                if (entry.getFieldName().getString().equals(title)) return entry;
            }
        }
        return null;
    }

    public void save() {
        for (ConfigCategory category : categories) category.getEntries().forEach(ConfigListEntry::save);
        savingRunnable.run();
    }
}
