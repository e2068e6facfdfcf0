/*
 * Checks that fabric.mod.json names a ModInitializer class under main and a ClientModInitializer
 * class under client, then starts the main one and hurts a villager by a player until it has
 * speed, failing if ModHost.HITS hits are not enough.
 */
package net.mcreator.npcshadenough;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class NpcshadenoughModTest {
	@Test
	void entrypointsStartTheReactions() throws Exception {
		assertTrue(ModInitializer.class.isAssignableFrom(Class.forName(ModHost.entrypoint("main"))));
		assertTrue(ClientModInitializer.class.isAssignableFrom(Class.forName(ModHost.entrypoint("client"))));
		ModHost.start();
		Level level = new Level(false);
		Villager villager = new Villager(level);
		assertTrue(ModHost.hurtUntil(villager, new Player(level), () -> villager.hasEffect(MobEffects.SPEED)));
	}
}
