/*
 * Gives a chicken random buffs when it is about to take damage on the server, and sometimes
 * levitates the player who hit it. The constructor registers an ALLOW_DAMAGE listener that passes
 * execute the damaged entity and the damage source's entity. The listener then returns the static
 * eventResult and resets it to true; the shown code never sets it false, so the hit goes through.
 */
package net.mcreator.npcshadenough.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.player.Player;

public class ChickenReactionsProcedure {
	public static boolean eventResult = true;

	public ChickenReactionsProcedure() {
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
	 * Both entities are required, so damage whose source has no entity returns here and only hits
	 * caused by an entity can trigger effects.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((entity instanceof Chicken)) {
			// Three independent 10% rolls for the chicken follow, so one hit can stack several
			// effects; 0.9³ ≈ 0.73 is the chance the chicken gets none. Each effect lasts 20–99
			// ticks at amplifier 1–5 with particles hidden.
			if ((Math.random() < 0.1)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity.addEffect(
								new MobEffectInstance(MobEffects.SPEED, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
			if ((Math.random() < 0.1 && entity instanceof Chicken)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity
								.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
			if ((Math.random() < 0.1 && entity instanceof Chicken)) {
				if (entity instanceof LivingEntity _levEntity) {
					if (!_levEntity.level().isClientSide())
						_levEntity
								.addEffect(new MobEffectInstance(MobEffects.LEVITATION, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
			// This roll targets the attacker, and only a player; it is made on every chicken hit
			// whether or not the chicken itself gained anything.
			if ((Math.random() < 0.1 && sourceentity instanceof Player)) {
				if (sourceentity instanceof LivingEntity _livEnt) {
					if (!_livEnt.level().isClientSide())
						_livEnt.addEffect(
								new MobEffectInstance(MobEffects.LEVITATION, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), (true), (false)));
				}
			}
		}
	}

}
