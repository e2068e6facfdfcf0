/*
 * Makes a horse react when an entity hits it on the server. The constructor registers an
 * ALLOW_DAMAGE listener that passes the damaged entity and the source's entity to execute, then
 * returns eventResult and resets it to true. Inside, one 10% roll speeds the horse, makes a living
 * attacker nauseous and seats the attacker on the horse. Separate rolls then try invisibility,
 * jump boost, instant health and wind charged.
 */
package net.mcreator.npcshadenough.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.equine.Horse;

public class HorseReactionsProcedure {
	public static boolean eventResult = true;

	public HorseReactionsProcedure() {
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, damagesource, amount) -> {
			if (entity != null) {
				execute(entity, damagesource.getEntity());
			}
			boolean retval = eventResult;
			eventResult = true;
			return retval;

		});
	}

	/**
	 * Both entities must be present, so a hit from a source with no entity gives no reaction at
	 * all.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((entity instanceof Horse)) {
			// Speed on the horse lasts 100–299 ticks and nausea on the attacker 200–299 ticks,
			// both at amplifier 1–5 with particles hidden.
			if ((Math.random() < 0.1)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.SPEED, (int) Mth.nextDouble(RandomSource.create(), 100, 300), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
				if (sourceentity instanceof LivingEntity _livEnt) {
					if (!_livEnt.level().isClientSide())
						_livEnt.addEffect(
								new MobEffectInstance(MobEffects.NAUSEA, (int) Mth.nextDouble(RandomSource.create(), 200, 300), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
				// Called for every attacker that got past the null check, not only living ones,
				// and its boolean result is not used.
				sourceentity.startRiding(entity);
			}
			if ((Math.random() < 0.2 && entity instanceof Horse)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.INVISIBILITY, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (true)));
				}
			}
			// Jump boost has the highest chance at 40%; the other three later rolls are 20% each,
			// and all are independent of the first roll.
			if ((Math.random() < 0.4 && entity instanceof Horse)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity
								.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
			// The amplifier is the constant 5 and the duration is rolled between 20 and 99 ticks,
			// so this effect's strength never varies.
			if ((Math.random() < 0.2 && entity instanceof Horse)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.INSTANT_HEALTH, (int) Mth.nextDouble(RandomSource.create(), 20, 100), 5, (true), (false)));
				}
			}
			if ((Math.random() < 0.2 && entity instanceof Horse)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.WIND_CHARGED, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (true)));
				}
			}
		}
	}

}
