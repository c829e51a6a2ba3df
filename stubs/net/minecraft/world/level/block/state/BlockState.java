// Stand-in for Minecraft's block state (the host game): a block, with the menu it opens or none.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.level.Level;

public class BlockState {
    public static final BlockState AIR = new BlockState(null);

    private final MenuProvider menuProvider;

    public BlockState(MenuProvider menuProvider) { this.menuProvider = menuProvider; }

    /** Null for a block that opens nothing. */
    public MenuProvider getMenuProvider(Level level, BlockPos pos) { return menuProvider; }
}
