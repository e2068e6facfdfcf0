package net.mcreator.npcshadenough;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Starts the mod as the loader does, once per test run, and hurts mobs through the host's damage path.
 */
public final class ModHost {
	/** Enough hits that a 10% roll is missed about once in 10^18 runs. */
	public static final int HITS = 400;
	private static boolean started;

	private ModHost() {
	}

	/** The first class name under the entrypoint key in fabric.mod.json. */
	public static String entrypoint(String key) throws IOException {
		try (InputStream in = ModHost.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
			Matcher matcher = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			return matcher.find() ? matcher.group(1) : null;
		}
	}

	/** Calling load() twice would register every listener twice, so the main entrypoint runs once. */
	public static synchronized void start() throws Exception {
		if (!started) {
			((ModInitializer) Class.forName(entrypoint("main")).getDeclaredConstructor().newInstance()).onInitialize();
			started = true;
		}
	}

	/** Hurts the mob by the attacker (null for none) until done holds, at most HITS times. */
	public static boolean hurtUntil(LivingEntity mob, Entity attacker, BooleanSupplier done) {
		for (int i = 0; i < HITS && !done.getAsBoolean(); i++)
			mob.hurt(new DamageSource(attacker), 1);
		return done.getAsBoolean();
	}
}
