// Stand-in for Minecraft's frame timing (the host game): the mod takes it and reads nothing from it.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ZERO = new DeltaTracker() {};
}
