/*
 * Makes a wandering trader react when an entity damages it. A damage listener forwards each hurt
 * entity and its attacker to execute, which runs a series of independent random rolls. Most rolls
 * buff the trader with speed, jump boost, healing, wind charge, strength or a levitation lift; the
 * last one levitates the attacker instead. eventResult is returned to the damage event and reset
 * to true each time.
 */
package net.mcreator.npcshadenough.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader;

public class WanderingTraderReactionsProcedure {
	public static boolean eventResult = true;

	public WanderingTraderReactionsProcedure() {
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
			if (entity != null) {
				// Only the attacker is needed here, so no level is passed; a null attacker, as
				// with environmental damage, makes execute return early.
				execute(entity, source.getEntity());
			}
			boolean retval = eventResult;
			eventResult = true;
			return retval;
		});
	}

	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Each if below draws its own Math.random(), so on one hit anything from none to all of
		// the effects can land.
		if (entity instanceof WanderingTrader) {
			if (Math.random() < 0.4) {
				// Duration is 20–99 ticks and amplifier 1–5: nextDouble stays below its upper
				// bound and the int cast truncates, so 5.9 gives amplifier 5 (level VI).
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, false));
			}
			if (Math.random() < 0.4) {
				if (entity instanceof WanderingTrader) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, false));
				}
			}
			// Instant health acts once, so the 100-tick duration matters little; the random
			// amplifier 1–5 sets how much is healed.
			if (Math.random() < 0.5) {
				if (entity instanceof WanderingTrader) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.INSTANT_HEALTH, 100, (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, false));
				}
			}
			// Wind charged and strength here pass true for visible, so their particles show,
			// unlike the other effects in this method.
			if (Math.random() < 0.2) {
				if (entity instanceof WanderingTrader) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.WIND_CHARGED, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, true));
				}
			}
			if (Math.random() < 0.3) {
				if (entity instanceof WanderingTrader) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, true));
				}
			}
			// Levitation lasts 20–99 ticks while slow falling lasts 100–199, so slow falling
			// always outlasts the lift and the trader drifts down instead of dropping.
			if (Math.random() < 0.2) {
				if (entity instanceof WanderingTrader) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, false));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, (int) Mth.nextDouble(RandomSource.create(), 100, 200), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, false));
				}
			}
			// The same lift-then-drift pair goes on the attacker, if it is living, on 10% of hits.
			if (Math.random() < 0.1) {
				if (entity instanceof WanderingTrader) {
					if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, false));
					if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, (int) Mth.nextDouble(RandomSource.create(), 100, 200), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, false));
				}
			}
		}
	}
}
