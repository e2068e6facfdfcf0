// Stand-in for Minecraft 1.21.11: a projectile, with the entity that shot it.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(Level level, Entity owner) {
		super(level);
		this.owner = owner;
		setPos(owner.getX(), owner.getY(), owner.getZ());
	}

	public Entity getOwner() {
		return owner;
	}

	/**
	 * Sets the movement along (x, y, z) at the given speed. The stand-in flies straight: inaccuracy
	 * spreads nothing.
	 */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 direction = new Vec3(x, y, z).normalize();
		deltaMovement = new Vec3(direction.x * velocity, direction.y * velocity, direction.z * velocity);
	}
}
