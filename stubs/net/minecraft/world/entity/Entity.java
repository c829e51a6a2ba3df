// Stand-in for Minecraft's entity (the host game).
package net.minecraft.world.entity;

public class Entity {}
