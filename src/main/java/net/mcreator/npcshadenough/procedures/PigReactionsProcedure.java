/*
 * Applies random status effects to a pig when it is about to take damage on the server, whatever
 * caused the hit. The constructor registers an ALLOW_DAMAGE listener that gives execute only the
 * damaged entity, then returns eventResult and resets it to true. There are seven independent
 * rolls: 40% speed, 20% invisibility, 40% jump boost, 10% instant health, 20% wind charged, 20%
 * levitation and 10% hunger, so several effects often land together. The chance of none is
 * 0.6·0.8·0.6·0.9·0.8·0.8·0.9 ≈ 0.15.
 */
package net.mcreator.npcshadenough.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.pig.Pig;

public class PigReactionsProcedure {
	/**
	 * Every listener call reads this and resets it to true, so it holds a value only between
	 * execute and the return.
	 */
	public static boolean eventResult = true;

	public PigReactionsProcedure() {
		// Runs for every damaged living entity on the server; the damage amount and source are
		// unused.
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, damagesource, amount) -> {
			if (entity != null) {
				execute(entity);
			}
			boolean retval = eventResult;
			eventResult = true;
			return retval;

		});
	}

	/**
	 * A null entity returns at once; the Pig test below filters out every other damaged entity.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Pig)) {
			// Duration casts [20,100) to 20–99 ticks; amplifier casts [1,6) to 1–5 (levels II–VI).
			// Speed, jump boost and instant health hide particles; the rest show them.
			if ((Math.random() < 0.4)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.SPEED, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
			if ((Math.random() < 0.2 && entity instanceof Pig)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.INVISIBILITY, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (true)));
				}
			}
			if ((Math.random() < 0.4 && entity instanceof Pig)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity
								.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
			// Fixed 100-tick duration; only the amplifier is rolled.
			if ((Math.random() < 0.1 && entity instanceof Pig)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.INSTANT_HEALTH, 100, (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
			if ((Math.random() < 0.2 && entity instanceof Pig)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.WIND_CHARGED, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (true)));
				}
			}
			if ((Math.random() < 0.2 && entity instanceof Pig)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (true)));
				}
			}
			// Hunger lasts 100–299 ticks, longer than the 20–99 ticks of the other rolls.
			if ((Math.random() < 0.1 && entity instanceof Pig)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(new MobEffectInstance(MobEffects.HUNGER, (int) Mth.nextDouble(RandomSource.create(), 100, 300), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (true)));
				}
			}
		}
	}

}
