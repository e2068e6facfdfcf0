// Stand-in for Minecraft 1.21.11: the status effects that the mod gives.
package net.minecraft.world.effect;

/**
 * Plain unregistered objects compared by identity; Minecraft's fields are registered
 * Holder<MobEffect> values, and far more.
 */
public final class MobEffects {
	public static final MobEffect SPEED = new MobEffect();
	public static final MobEffect SLOWNESS = new MobEffect();
	public static final MobEffect STRENGTH = new MobEffect();
	public static final MobEffect INSTANT_HEALTH = new MobEffect();
	public static final MobEffect JUMP_BOOST = new MobEffect();
	public static final MobEffect NAUSEA = new MobEffect();
	public static final MobEffect INVISIBILITY = new MobEffect();
	public static final MobEffect HUNGER = new MobEffect();
	public static final MobEffect WEAKNESS = new MobEffect();
	public static final MobEffect LEVITATION = new MobEffect();
	public static final MobEffect SLOW_FALLING = new MobEffect();
	public static final MobEffect BAD_OMEN = new MobEffect();
	public static final MobEffect DARKNESS = new MobEffect();
	public static final MobEffect WIND_CHARGED = new MobEffect();

	private MobEffects() {
	}
}
