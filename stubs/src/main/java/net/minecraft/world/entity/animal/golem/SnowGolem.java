// Stand-in for Minecraft 1.21.11: a mob of its own kind, told apart from the others by its class.
package net.minecraft.world.entity.animal.golem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SnowGolem extends LivingEntity {
	public SnowGolem(Level level) {
		super(level);
	}
}
