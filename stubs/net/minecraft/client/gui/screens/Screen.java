// Stand-in for Minecraft's screen (the host game): a titled screen, drawn by nothing here.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class Screen {
    private final Component title;

    protected Screen(Component title) { this.title = title; }

    public Component getTitle() { return title; }
}
