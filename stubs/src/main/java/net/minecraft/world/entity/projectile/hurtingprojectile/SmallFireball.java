// Stand-in for Minecraft 1.21.11: a blaze's small fireball.
package net.minecraft.world.entity.projectile.hurtingprojectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SmallFireball extends Projectile {
	/**
	 * Starts at the owner's position and keeps moving along the given movement.
	 */
	public SmallFireball(Level level, LivingEntity owner, Vec3 movement) {
		super(level, owner);
		deltaMovement = movement;
	}
}
