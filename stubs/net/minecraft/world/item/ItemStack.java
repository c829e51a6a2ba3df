// Stand-in for Minecraft's item stack (the host game).
package net.minecraft.world.item;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;

    public ItemStack(Item item) { this.item = item; }

    /**
     * Only a null item counts as empty here; Minecraft also counts air or a zero count.
     */
    public boolean isEmpty() { return item == null; }
    public boolean is(Item item) { return this.item == item; }
}
