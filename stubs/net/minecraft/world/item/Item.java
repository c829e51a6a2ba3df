// Stand-in for Minecraft's item (the host game).
package net.minecraft.world.item;

public class Item {}
