// Stand-in for Minecraft 1.21.11: math helpers.
package net.minecraft.util;

public final class Mth {
	private Mth() {
	}

	/**
	 * A value in [min, max) from the given source, or min when the range is empty.
	 */
	public static double nextDouble(RandomSource random, double min, double max) {
		return min >= max ? min : min + random.nextDouble() * (max - min);
	}
}
