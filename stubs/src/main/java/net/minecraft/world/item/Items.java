// Stand-in for Minecraft 1.21.11: the items that the mod names.
package net.minecraft.world.item;

public final class Items {
	public static final Item ARROW = new Item();

	private Items() {
	}
}
