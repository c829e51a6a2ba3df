// Stand-in for Cloth Config's field builder: the settings of one entry before it is built.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

public final class FieldBuilder<T> {
    private final Component title;
    private final T value;
    private final Function<String, T> parser;
    private T defaultValue;
    private Consumer<T> saveConsumer = value -> {};
    private Function<T, Component> textGetter = value -> Component.literal(String.valueOf(value));

    FieldBuilder(Component title, T value, Function<String, T> parser) {
        this.title = title;
        this.value = value;
        this.parser = parser;
        this.defaultValue = value;
    }

    public FieldBuilder<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public FieldBuilder<T> setTextGetter(Function<T, Component> textGetter) {
        this.textGetter = textGetter;
        return this;
    }

    public ConfigListEntry<T> build() {
        return new ConfigListEntry<>(title, value, defaultValue, parser, textGetter, saveConsumer);
    }
}
