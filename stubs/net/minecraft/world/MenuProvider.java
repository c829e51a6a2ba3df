// Stand-in for Minecraft's menu provider (the host game): marks what opens a menu.
package net.minecraft.world;

public interface MenuProvider {}
