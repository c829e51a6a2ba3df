// Stand-in for Cloth Config's list entry: the value being edited, its default, and what saving does with it.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

public final class ConfigListEntry<T> {
    private final Component fieldName;
    private T value;
    private final T defaultValue;
    private final Function<String, T> parser;
    private final Function<T, Component> textGetter;
    private final Consumer<T> saveConsumer;

    ConfigListEntry(Component fieldName, T value, T defaultValue, Function<String, T> parser,
                    Function<T, Component> textGetter, Consumer<T> saveConsumer) {
        this.fieldName = fieldName;
        this.value = value;
        this.defaultValue = defaultValue;
        this.parser = parser;
        this.textGetter = textGetter;
        this.saveConsumer = saveConsumer;
    }

    public Component getFieldName() { return fieldName; }
    public Component getText() { return textGetter.apply(value); }

    /** Takes the text a player typed as the new value; one the entry can't take throws and changes nothing. */
    public void setText(String text) { value = parser.apply(text); }

    public void resetToDefault() { value = defaultValue; }

    void save() { saveConsumer.accept(value); }
}
