// Stand-in for Minecraft's block position (the host game).
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {}
