// Stand-in for Minecraft's living entity (the host game): alive or not, and the item it is using.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    private final boolean alive;
    private final ItemStack useItem;

    public LivingEntity(boolean alive, ItemStack useItem) {
        this.alive = alive;
        this.useItem = useItem;
    }

    public boolean isAlive() { return alive; }
    /**
     * Derived from the use item; Minecraft keeps a separate flag.
     */
    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public ItemStack getUseItem() { return useItem; }
}
