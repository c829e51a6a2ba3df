// Stand-in for Minecraft's item registry (the host game): the items the mod names.
package net.minecraft.world.item;

public final class Items {
    public static final Item SHIELD = new Item();

    private Items() {}
}
