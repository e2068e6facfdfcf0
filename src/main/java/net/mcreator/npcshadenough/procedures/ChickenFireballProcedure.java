package net.mcreator.npcshadenough.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.projectile.hurtingprojectile.SmallFireball;
import net.minecraft.world.phys.Vec3;

/**
 * Sometimes answers a hit on a chicken with a small fireball at the attacker.
 */
public class ChickenFireballProcedure {
	public static boolean eventResult = true;

	public ChickenFireballProcedure() {
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
			if (entity != null) {
				execute(entity, source.getEntity());
			}
			// Same reset pattern: a false only cancels the current hit.
			boolean retval = eventResult;
			eventResult = true;
			return retval;
		});
	}

	public static void execute(Entity entity, Entity sourceentity) {
		// Damage with no causing entity has no one to shoot at.
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof Chicken) {
			if (Math.random() < 0.1) {
				// The fireball starts at the chicken, owned by it, and moves toward the attacker.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.level().addFreshEntity(new SmallFireball(_entity.level(), _entity, new Vec3(sourceentity.getX() - _entity.getX(), sourceentity.getY() - _entity.getY(), sourceentity.getZ() - _entity.getZ())));
			}
		}
	}
}
