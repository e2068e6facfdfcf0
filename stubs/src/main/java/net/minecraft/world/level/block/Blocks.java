// Stand-in for Minecraft 1.21.11: the blocks that the mod places.
package net.minecraft.world.level.block;

public final class Blocks {
	public static final Block POWDER_SNOW = new Block();

	private Blocks() {
	}
}
