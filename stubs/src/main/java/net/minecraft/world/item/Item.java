// Stand-in for Minecraft 1.21.11: one kind of item.
package net.minecraft.world.item;

public class Item {
}
