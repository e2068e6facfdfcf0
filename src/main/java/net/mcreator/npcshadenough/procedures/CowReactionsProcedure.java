/*
 * Rolls random status effects onto a cow when it is about to take damage on the server. The
 * constructor registers an ALLOW_DAMAGE listener that passes only the damaged entity to execute,
 * so the damage source is ignored and hits with no attacker trigger it too. Seven independent 10%
 * rolls cover speed, invisibility, jump boost, instant health, wind charged, hunger and nausea.
 * The listener then returns eventResult after resetting it to true.
 */
package net.mcreator.npcshadenough.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.cow.Cow;

public class CowReactionsProcedure {
	/**
	 * The listener returns this value as its allow-damage answer and resets it to true after every
	 * event, so a false value would cancel only the next hit.
	 */
	public static boolean eventResult = true;

	public CowReactionsProcedure() {
		// The listener fires for every living entity that takes damage; the Cow test inside
		// execute is what limits the effects to cows.
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, damagesource, amount) -> {
			if (entity != null) {
				execute(entity);
			}
			boolean retval = eventResult;
			eventResult = true;
			return retval;

		});
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Cow)) {
			// Duration casts [20,100) to 20–99 ticks; amplifier casts [1,6) to 1–5 (levels II–VI).
			// Speed, jump boost and instant health hide particles. The other effects pass visible=true,
			// so their particles show.
			if ((Math.random() < 0.1)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.SPEED, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
			// The repeated Cow test is already true inside this block, so only the roll decides;
			// with seven 10% rolls, 0.9^7 ≈ 0.48 is the chance a hit gives no effect.
			if ((Math.random() < 0.1 && entity instanceof Cow)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.INVISIBILITY, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (true)));
				}
			}
			if ((Math.random() < 0.1 && entity instanceof Cow)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity
								.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
			// Instant health uses a fixed 100-tick duration instead of a random one; only its
			// amplifier is rolled.
			if ((Math.random() < 0.1 && entity instanceof Cow)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.INSTANT_HEALTH, 100, (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
			if ((Math.random() < 0.1 && entity instanceof Cow)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.WIND_CHARGED, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (true)));
				}
			}
			if ((Math.random() < 0.1 && entity instanceof Cow)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(new MobEffectInstance(MobEffects.HUNGER, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (true)));
				}
			}
			if ((Math.random() < 0.1 && entity instanceof Cow)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(new MobEffectInstance(MobEffects.NAUSEA, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (true)));
				}
			}
		}
	}

}
