// Stand-in for Minecraft 1.21.11: anything in a level, with a position, a movement and a vehicle.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final Level level;
	private double x;
	private double y;
	private double z;
	protected Vec3 deltaMovement = new Vec3(0, 0, 0);
	private Entity vehicle;

	protected Entity(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	/**
	 * Every stand-in entity has a player's eye height.
	 */
	public double getEyeY() {
		return y + 1.62;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public boolean startRiding(Entity vehicle) {
		this.vehicle = vehicle;
		return true;
	}

	public Entity getVehicle() {
		return vehicle;
	}
}
