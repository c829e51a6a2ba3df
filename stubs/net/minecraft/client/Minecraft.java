// Stand-in for Minecraft's client (the host game, not rebuilt): the one instance and the fields the mod reads,
// set by the game's side (net.minecraft.client.main.Main).
package net.minecraft.client;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** Null, with level and gameMode, while no world is joined. */
    public LivingEntity player;
    public Level level;
    public final Options options = new Options();
    public MultiPlayerGameMode gameMode;
    public HitResult hitResult;
    public Entity crosshairPickEntity;

    public static Minecraft getInstance() { return INSTANCE; }
}
