/*
 * Checks each reaction by hurting a mob through ModHost.hurtUntil until the expected effect,
 * mount, block or projectile shows up, failing if ModHost.HITS hits are not enough. Both the
 * victim and the attacker are checked where a reaction touches both, and for projectiles the owner
 * and horizontal heading are checked too.
 */
package net.mcreator.npcshadenough.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.function.Function;

import net.mcreator.npcshadenough.ModHost;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.animal.equine.Donkey;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraft.world.entity.animal.golem.SnowGolem;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.animal.sheep.Sheep;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.entity.projectile.hurtingprojectile.SmallFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * One test a reaction, through the mod as its main entrypoint loads it and the host's damage path.
 */
class ReactionsTest {
	private final Level level = new Level(false);
	/**
	 * New for each test, since JUnit makes one instance per test; tests that move the player set
	 * its position first.
	 */
	private final Player player = new Player(level);

	@BeforeAll
	static void start() throws Exception {
		ModHost.start();
	}

	@Test
	void villagerGainsEffectsAndWeakensItsAttacker() {
		Villager villager = new Villager(level);
		// Hitting stops as soon as both effects are present, so one random roll need not give both
		// in the same hit.
		assertTrue(ModHost.hurtUntil(villager, player, () -> villager.hasEffect(MobEffects.SPEED) && player.hasEffect(MobEffects.WEAKNESS)));
	}

	@Test
	void chickenGainsEffectsAndLiftsOnlyAPlayer() {
		Chicken chicken = new Chicken(level);
		assertTrue(ModHost.hurtUntil(chicken, player, () -> chicken.hasEffect(MobEffects.SPEED) && player.hasEffect(MobEffects.LEVITATION)));
		Pig pig = new Pig(level);
		// A pig attacker must never get levitation, even after all the hits on a fresh chicken.
		ModHost.hurtUntil(new Chicken(level), pig, () -> false);
		assertFalse(pig.hasEffect(MobEffects.LEVITATION));
	}

	@Test
	void pigCowAndSheepReactWithNoCausingEntity() {
		// Each constructor reference is its own key; the attacker is null, so these effects must
		// come even with no causing entity.
		Map<Function<Level, LivingEntity>, MobEffect> ownEffects = Map.of(Pig::new, MobEffects.HUNGER, Cow::new, MobEffects.NAUSEA, Sheep::new, MobEffects.DARKNESS);
		ownEffects.forEach((kind, effect) -> {
			LivingEntity mob = kind.apply(level);
			assertTrue(ModHost.hurtUntil(mob, null, () -> mob.hasEffect(effect)), mob.getClass().getSimpleName());
		});
	}

	@Test
	void horseAndDonkeyCarryTheirAttackerWithNausea() {
		for (LivingEntity mount : new LivingEntity[] {new Horse(level), new Donkey(level)}) {
			Player rider = new Player(level);
			// A new rider for each mount; the ride is checked by identity, and nausea on the rider
			// is asserted once it rides.
			assertTrue(ModHost.hurtUntil(mount, rider, () -> rider.getVehicle() == mount), mount.getClass().getSimpleName());
			assertTrue(rider.hasEffect(MobEffects.NAUSEA));
		}
	}

	@Test
	void snowGolemTrapsItsAttackerInPowderSnowAndLevitates() {
		SnowGolem golem = new SnowGolem(level);
		// BlockPos.containing floors 3.5, 64, 4.5 to (3, 64, 4), the block whose filling ends the
		// hitting; the block above it is checked too.
		player.setPos(3.5, 64, 4.5);
		assertTrue(ModHost.hurtUntil(golem, player, () -> level.blocks.containsKey(new BlockPos(3, 64, 4))));
		assertSame(Blocks.POWDER_SNOW, level.blocks.get(new BlockPos(3, 64, 4)).getBlock());
		assertSame(Blocks.POWDER_SNOW, level.blocks.get(new BlockPos(3, 65, 4)).getBlock());
		assertTrue(golem.hasEffect(MobEffects.LEVITATION));
	}

	@Test
	void snowGolemGainsItsOwnEffects() {
		SnowGolem golem = new SnowGolem(level);
		assertTrue(ModHost.hurtUntil(golem, player, () -> golem.hasEffect(MobEffects.JUMP_BOOST)));
	}

	@Test
	void wanderingTraderGainsEffectsAndLiftsItsAttacker() {
		WanderingTrader trader = new WanderingTrader(level);
		assertTrue(ModHost.hurtUntil(trader, player, () -> trader.hasEffect(MobEffects.SPEED) && player.hasEffect(MobEffects.LEVITATION)));
	}

	@Test
	void chickenShootsASmallFireballAtItsAttacker() {
		Chicken chicken = new Chicken(level);
		// The chicken stays at the origin, so the fireball's heading must be atan2(4, 3).
		player.setPos(3, 0, 4);
		assertTrue(ModHost.hurtUntil(chicken, player, () -> !level.entities.isEmpty()));
		assertHeadsFromOwnerToward(assertInstanceOf(SmallFireball.class, level.entities.get(0)), chicken, player);
	}

	@Test
	void wanderingTraderShootsAnArrowAtItsAttacker() {
		WanderingTrader trader = new WanderingTrader(level);
		// A negative x puts the expected heading at atan2(4, -3), on the other side from the
		// chicken test.
		player.setPos(-3, 0, 4);
		assertTrue(ModHost.hurtUntil(trader, player, () -> !level.entities.isEmpty()));
		assertHeadsFromOwnerToward(assertInstanceOf(Arrow.class, level.entities.get(0)), trader, player);
	}

	private static void assertHeadsFromOwnerToward(Projectile projectile, Entity owner, Entity target) {
		assertSame(owner, projectile.getOwner());
		Vec3 movement = projectile.getDeltaMovement();
		// Only the horizontal heading is compared, within 1e-9, measured from the owner's
		// position; speed and vertical motion are not checked.
		assertEquals(Math.atan2(target.getZ() - owner.getZ(), target.getX() - owner.getX()), Math.atan2(movement.z, movement.x), 1e-9);
	}
}
