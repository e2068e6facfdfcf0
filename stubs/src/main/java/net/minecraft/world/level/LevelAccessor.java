// Stand-in for Minecraft 1.21.11: what a procedure may change in a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	boolean setBlock(BlockPos pos, BlockState state, int flags);
}
