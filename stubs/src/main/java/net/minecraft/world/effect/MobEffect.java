// Stand-in for Minecraft 1.21.11: one kind of status effect.
package net.minecraft.world.effect;

public class MobEffect {
}
