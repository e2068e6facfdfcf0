/*
 * Checks rules shared by all reactions on a started mod: damage with no causing entity leaves
 * every listed mob without effects and the level without blocks or entities, a hit's reactions go
 * by the victim's type, and a false eventResult cancels one hit only.
 */
package net.mcreator.npcshadenough.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.npcshadenough.ModHost;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.animal.equine.Donkey;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraft.world.entity.animal.golem.SnowGolem;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The rules that every reaction rests on.
 */
class ReactionRulesTest {
	/**
	 * JUnit makes a new instance for each test, so each test starts with an empty level.
	 */
	private final Level level = new Level(false);

	@BeforeAll
	static void start() throws Exception {
		// ModHost.start is guarded, so other test classes calling it too do not register the
		// listeners twice.
		ModHost.start();
	}

	@Test
	void damageWithNoCausingEntityChangesNothing() {
		for (LivingEntity mob : new LivingEntity[] {new Villager(level), new Chicken(level), new Horse(level), new Donkey(level), new SnowGolem(level), new WanderingTrader(level)}) {
			// The done check is always false, so all ModHost.HITS hits land.
			ModHost.hurtUntil(mob, null, () -> false);
			assertTrue(mob.getActiveEffects().isEmpty(), mob.getClass().getSimpleName());
		}
		assertTrue(level.blocks.isEmpty());
		assertTrue(level.entities.isEmpty());
	}

	@Test
	void eachProcedureActsOnlyForItsOwnMob() {
		// A villager attacking a player must trigger nothing, and a player hitting a pig must not
		// give the pig darkness.
		Player victim = new Player(level);
		Villager attacker = new Villager(level);
		ModHost.hurtUntil(victim, attacker, () -> false);
		assertTrue(victim.getActiveEffects().isEmpty());
		assertTrue(attacker.getActiveEffects().isEmpty());
		assertTrue(level.blocks.isEmpty());
		assertTrue(level.entities.isEmpty());
		Pig pig = new Pig(level);
		ModHost.hurtUntil(pig, victim, () -> false);
		assertFalse(pig.hasEffect(MobEffects.DARKNESS));
	}

	@Test
	void aFalseEventResultCancelsOnlyTheHitThatSetIt() {
		Villager villager = new Villager(level);
		DamageSource source = new DamageSource(new Player(level));
		assertTrue(villager.hurt(source, 1));
		assertEquals(19, villager.getHealth());
		// The next hurt's listener returns this false and resets it to true; health stays at 19
		// because the cancelled hit takes none, and the hit after it brings health from the
		// starting 20 down to 18.
		SnowGolemtwoProcedure.eventResult = false;
		assertFalse(villager.hurt(source, 1));
		assertEquals(19, villager.getHealth());
		assertTrue(villager.hurt(source, 1));
		assertEquals(18, villager.getHealth());
	}
}
