// Stand-in for Minecraft's ray hit (the host game).
package net.minecraft.world.phys;

public abstract class HitResult {
    public enum Type { MISS, BLOCK, ENTITY }

    public abstract Type getType();
}
