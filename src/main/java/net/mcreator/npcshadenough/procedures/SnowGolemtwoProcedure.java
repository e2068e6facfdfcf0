/*
 * Gives snow golems a chance to strike back when an entity hurts them. A damage listener hands
 * each hurt entity and its attacker to execute. On a 10% roll, execute levitates the golem, fills
 * the attacker's feet and head blocks with powder snow, and rolls further buffs for the golem and
 * a debuff for the attacker. The shared eventResult flag carries the listener's verdict back to
 * the damage event.
 */
package net.mcreator.npcshadenough.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.golem.SnowGolem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class SnowGolemtwoProcedure {
	/**
	 * Value the listener returns for the current damage event; true lets the damage through, and
	 * it is put back to true after every event so a false value affects only one hit.
	 */
	public static boolean eventResult = true;

	public SnowGolemtwoProcedure() {
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
			if (entity != null) {
				// source.getEntity() is null for damage with no attacking entity, such as falling,
				// and execute then returns at once.
				execute(entity.level(), entity, source.getEntity());
			}
			boolean retval = eventResult;
			eventResult = true;
			return retval;
		});
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The random roll runs only for snow golems because && short-circuits; every effect below
		// sits inside this 10% branch, so each 40% roll lands on about 0.1 × 0.4 = 4% of hits.
		if (entity instanceof SnowGolem && Math.random() < 0.1) {
			if (entity instanceof SnowGolem) {
				// Both levitation calls use amplifier 1 (level II); the second asks for 200 ticks,
				// twice the first's 100.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 100, 1, true, true));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 200, 1, true, true));
				// Trap the attacker in powder snow at feet and head height
				world.setBlock(BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ()), Blocks.POWDER_SNOW.defaultBlockState(), Block.UPDATE_ALL);
				// UPDATE_ALL updates neighbours and sends the change to clients.
				world.setBlock(BlockPos.containing(sourceentity.getX(), sourceentity.getY() + 1, sourceentity.getZ()), Blocks.POWDER_SNOW.defaultBlockState(), Block.UPDATE_ALL);
			}
			// Duration is 20–99 ticks and amplifier 1–5, because nextDouble stays below its upper
			// bound and the int cast truncates, e.g. 99.7 becomes 99; the effect is ambient with
			// hidden particles.
			if (Math.random() < 0.4) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, false));
			}
			// Weakness goes on the attacker, and only if it is a living entity.
			if (Math.random() < 0.4) {
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, false));
			}
			if (Math.random() < 0.4) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, (int) Mth.nextDouble(RandomSource.create(), 20, 100), (int) Mth.nextDouble(RandomSource.create(), 1, 6), true, false));
			}
		}
	}
}
