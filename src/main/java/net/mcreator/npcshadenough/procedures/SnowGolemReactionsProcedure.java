/*
 * When a snow golem is hurt by an entity, each damage check rolls five effects independently and
 * adds every one that succeeds. The listener returns eventResult and then resets it to true, so a
 * false value set during execute would cancel only that one hit.
 */
package net.mcreator.npcshadenough.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.golem.SnowGolem;

/**
 * Gives a snow golem hurt by an entity independent rolls at 40/20/40/20/20%, so one hit can stack
 * several effects.
 */
public class SnowGolemReactionsProcedure {
	public static boolean eventResult = true;

	public SnowGolemReactionsProcedure() {
		// Each construction registers one more listener, so two instances would roll every hit
		// twice.
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, damagesource, amount) -> {
			if (entity != null) {
				// getEntity is null for damage with no causing entity, and execute then gives
				// nothing.
				execute(entity, damagesource.getEntity());
			}
			boolean retval = eventResult;
			eventResult = true;
			return retval;

		});
	}

	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// All five rolls fail together with chance 0.6·0.8·0.6·0.8·0.8 ≈ 0.184, so about one hit
		// in five gives no effect.
		if ((entity instanceof SnowGolem)) {
			// Duration casts [20,100) to 20–99 ticks; amplifier casts [1,6) to 1–5 (levels II–VI).
			// Speed, jump boost and instant health hide particles; the rest show them.
			if ((Math.random() < 0.4)) {
				// With a draw of 0.5, duration is 20+0.5·80 = 60 ticks and amplifier is 1+0.5·5 =
				// 3.5, cast to 3. A later roll replaces an earlier speed effect, because addEffect
				// keeps one instance per kind.
				if (entity instanceof LivingEntity _levEntity) {
					// On a client level the roll is spent but nothing is added.
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.SPEED, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
			if ((Math.random() < 0.2 && entity instanceof SnowGolem)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.INVISIBILITY, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (true)));
				}
			}
			if ((Math.random() < 0.4 && entity instanceof SnowGolem)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity
								.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
			if ((Math.random() < 0.2 && entity instanceof SnowGolem)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.INSTANT_HEALTH, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
			if ((Math.random() < 0.2 && entity instanceof SnowGolem)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.WIND_CHARGED, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (true)));
				}
			}
		}
	}

}
