// Stand-in for Minecraft's text component (the host game): plain text only.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component literal(String text) { return () -> text; }
}
