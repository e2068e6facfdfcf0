// Example host: starts the mod from the entrypoints in fabric.mod.json, as Fabric Loader does, puts
// one mob in a server-side stand-in level, hurts it and prints what the mod did.
// java -cp target/classes:stubs/target/classes example/HitMob.java MOB ATTACKER HITS

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class HitMob {
	/**
	 * Maps each command-line name to a constructor that puts a new mob in the given level; the
	 * same names serve for MOB and for a mob ATTACKER, and insertion order is the order the usage
	 * message lists them in.
	 */
	static final Map<String, Function<Level, LivingEntity>> MOBS = new LinkedHashMap<>();
	static {
		MOBS.put("villager", Villager::new);
		MOBS.put("chicken", Chicken::new);
		MOBS.put("pig", Pig::new);
		MOBS.put("cow", Cow::new);
		MOBS.put("sheep", Sheep::new);
		MOBS.put("horse", Horse::new);
		MOBS.put("donkey", Donkey::new);
		MOBS.put("snow_golem", SnowGolem::new);
		MOBS.put("wandering_trader", WanderingTrader::new);
	}

	public static void main(String[] args) throws Exception {
		// Needs exactly three arguments: a MOB key, then player, none or a MOB key; any other
		// shape prints the usage and exits with status 2, while HITS is only read later by
		// Integer.parseInt.
		if (args.length != 3 || !MOBS.containsKey(args[0]) || !(args[1].equals("player") || args[1].equals("none") || MOBS.containsKey(args[1]))) {
			System.err.println("usage: HitMob MOB ATTACKER HITS; MOB is one of " + MOBS.keySet() + ", ATTACKER is player, none or a MOB");
			System.exit(2);
		}
		String json;
		// fabric.mod.json is read from the system class path, so the mod's classes folder must be
		// on -cp as in the command above.
		try (InputStream in = ClassLoader.getSystemResourceAsStream("fabric.mod.json")) {
			json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// Every main entrypoint runs before any client one, each made through its public
		// no-argument constructor; this has to happen before the first hurt, since initialising is
		// what registers the ALLOW_DAMAGE listeners.
		for (String name : entrypoints(json, "main"))
			((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
		for (String name : entrypoints(json, "client"))
			((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();

		Level level = new Level(false);
		LivingEntity mob = MOBS.get(args[0]).apply(level);
		// none gives a null attacker, so every DamageSource has no causing entity and the
		// reactions that need one do nothing.
		Entity attacker = args[1].equals("none") ? null : args[1].equals("player") ? new Player(level) : MOBS.get(args[1]).apply(level);
		if (attacker != null)
			attacker.setPos(3.5, 0, 4.5);
		int allowed = 0;
		for (int i = 0; i < Integer.parseInt(args[2]); i++) {
			// hurt returns false when an ALLOW_DAMAGE listener cancels the hit, so allowed counts
			// only the hits that took health; each hit gets its own DamageSource.
			if (mob.hurt(new DamageSource(attacker), 1))
				allowed++;
		}

		System.out.println("hits allowed: " + allowed + " of " + args[2]);
		printEffects(args[0], mob);
		if (attacker instanceof LivingEntity living)
			printEffects(args[1], living);
		if (attacker != null && attacker.getVehicle() != null)
			System.out.println(args[1] + " rides: " + attacker.getVehicle().getClass().getSimpleName());
		// Blocks and entities that the reactions put into the level are printed in the level's own
		// order, each block named by the Blocks constant it is.
		level.blocks.forEach((pos, state) -> System.out.println("block set: " + constantName(Blocks.class, state.getBlock()) + " at " + pos));
		for (Entity added : level.entities)
			System.out.println("entity added: " + added.getClass().getSimpleName());
	}

	/** The class names listed under the entrypoint key in fabric.mod.json. */
	static List<String> entrypoints(String json, String key) {
		List<String> names = new ArrayList<>();
		// Captures the text between the brackets after the first quoted key that is followed by a
		// colon and [, e.g. "main": ["a.B", "c.D"] gives [a.B, c.D]; a missing key gives an empty
		// list, so nothing is started for it.
		Matcher list = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(json);
		if (list.find()) {
			Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1));
			while (name.find())
				names.add(name.group(1));
		}
		return names;
	}

	static void printEffects(String who, LivingEntity entity) {
		for (MobEffectInstance effect : entity.getActiveEffects())
			System.out.println(who + " effect: " + constantName(MobEffects.class, effect.getEffect()) + " for " + effect.getDuration() + " ticks, amplifier " + effect.getAmplifier());
	}

	/** The name of the public constant in holder that holds value. */
	static String constantName(Class<?> holder, Object value) {
		try {
			// Compares by identity and returns the first public field holding that very object;
			// when none does, e.g. for null, it falls back to String.valueOf.
			for (Field field : holder.getFields()) {
				if (field.get(null) == value)
					return field.getName();
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return String.valueOf(value);
	}
}
