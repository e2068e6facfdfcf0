/*
 * Gives villagers a chance of random potion effects each time an entity damages them, and some
 * rolls afflict the attacker instead. The constructor registers a damage callback that passes the
 * hurt entity and the damage source's entity to execute, then answers from the shared eventResult
 * flag. Each roll in execute draws its own Math.random value, so one hit can grant several effects
 * or none.
 */
package net.mcreator.npcshadenough.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.villager.Villager;

public class VillagerSpeedProcedure {
	/**
	 * Answer for the next ALLOW_DAMAGE callback, where false cancels that damage; the callback
	 * resets it to true after reading it, so a cancel covers one event only.
	 */
	public static boolean eventResult = true;

	public VillagerSpeedProcedure() {
		// Fires for every living entity about to take damage; the villager filter is inside
		// execute.
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((livingEntity, damageSource, amount) -> {
			if (livingEntity != null)
				execute(livingEntity, damageSource.getEntity());
			boolean result = eventResult;
			eventResult = true;
			return result;
		});
	}

	public static void execute(Entity entity, Entity sourceentity) {
		// Damage with no causing entity, such as a fall, ends here, so only hits traced to an
		// entity roll for effects.
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof Villager) {
			if (Math.random() < 0.4) {
				// Duration is Mth.nextDouble in [20, 100) truncated, so 20 to 99 ticks; a draw of
				// 0.5 gives 20 + 0.5 × 80 = 60 ticks, three seconds. Amplifier 1 to 5 means levels
				// II to VI, since amplifier 0 is level I. The two flags mark the effect ambient
				// and hide its particles.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, false));
			}
			if (Math.random() < 0.2) {
				if (entity instanceof Villager && entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, (int) Mth.nextDouble(RandomSource.create(), 20, 100), 1, true, true));
			}
			if (Math.random() < 0.4) {
				if (entity instanceof Villager && entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, false));
			}
			if (Math.random() < 0.2) {
				// Amplifier 5 is level VI instant health.
				if (entity instanceof Villager && entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.INSTANT_HEALTH, 100, 5, true, false));
			}
			if (Math.random() < 0.2) {
				if (entity instanceof Villager && entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.WIND_CHARGED, (int) Mth.nextDouble(RandomSource.create(), 20, 100), 5, true, true));
			}
			if (Math.random() < 0.1) {
				// This roll and the weakness roll below target the attacker, not the villager; bad
				// omen lasts a fixed 600 ticks, thirty seconds.
				if (entity instanceof Villager && sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.BAD_OMEN, 600, (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, true));
			}
			if (Math.random() < 0.1) {
				if (entity instanceof Villager) {
					// With 10% odds the attacker levitates and then floats down. In the next
					// roll the villager gets the same pair with 20% odds.
					if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, true));
					// Slow falling draws from [20, 200), 20 to 199 ticks, so it can outlast the
					// levitation before it.
					if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, (int) Mth.nextDouble(RandomSource.create(), 20, 200), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, true));
				}
			}
			if (Math.random() < 0.2) {
				if (entity instanceof Villager) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, true));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, (int) Mth.nextDouble(RandomSource.create(), 20, 200), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, true));
				}
			}
			if (Math.random() < 0.2) {
				if (entity instanceof Villager && sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, (int) Mth.nextDouble(RandomSource.create(), 20, 200), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, false));
			}
		}
	}
}
