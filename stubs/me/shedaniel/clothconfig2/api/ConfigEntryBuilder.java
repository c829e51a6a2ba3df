// Stand-in for Cloth Config's entry builder: each kind of entry with the text it takes and shows.
package me.shedaniel.clothconfig2.api;

import net.minecraft.network.chat.Component;

public final class ConfigEntryBuilder {

    /** Takes a constant's name. */
    public <T extends Enum<T>> FieldBuilder<T> startEnumSelector(Component title, Class<T> type, T value) {
        return new FieldBuilder<>(title, value, text -> Enum.valueOf(type, text));
    }

    /** Takes a whole number from min to max; a value given outside them starts at the nearer bound. */
    public FieldBuilder<Integer> startIntSlider(Component title, int value, int min, int max) {
        return new FieldBuilder<>(title, Math.max(min, Math.min(max, value)), text -> {
            int number = Integer.parseInt(text);
            if (number < min || number > max) {
                throw new IllegalArgumentException(number + " is outside " + min + " to " + max);
            }
            return number;
        });
    }

    /** Takes and shows a colour as hex AARRGGBB. */
    public FieldBuilder<Integer> startAlphaColorField(Component title, int value) {
        return new FieldBuilder<Integer>(title, value, text -> {
            if (!text.matches("#?[0-9a-fA-F]{8}")) throw new IllegalArgumentException("not a colour AARRGGBB: " + text);
            return Integer.parseUnsignedInt(text.replace("#", ""), 16);
        }).setTextGetter(color -> Component.literal(String.format("#%08X", color)));
    }
}
