/*
 * Gives a sheep random effects when it is about to take damage on the server, with or without an
 * attacker. The constructor registers an ALLOW_DAMAGE listener that passes only the damaged entity
 * to execute, then returns eventResult, which is reset to true after each read. Four independent
 * 10% rolls apply speed, jump boost, darkness and slowness to the sheep itself.
 */
package net.mcreator.npcshadenough.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.sheep.Sheep;

public class SheepReactionsProcedure {
	public static boolean eventResult = true;

	public SheepReactionsProcedure() {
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
		if ((entity instanceof Sheep)) {
			// Each effect lasts 20–99 ticks at amplifier 1–5 with particles hidden; 1 − 0.9⁴ ≈
			// 0.34 is the chance that a hit gives at least one.
			if ((Math.random() < 0.1)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.SPEED, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
			if ((Math.random() < 0.1 && entity instanceof Sheep)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity
								.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
			if ((Math.random() < 0.1 && entity instanceof Sheep)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
			// Slowness can land on the same hit as speed, since the rolls do not exclude each
			// other.
			if ((Math.random() < 0.1 && entity instanceof Sheep)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.SLOWNESS, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
		}
	}

}
