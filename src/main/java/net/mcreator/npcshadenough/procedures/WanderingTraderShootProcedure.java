package net.mcreator.npcshadenough.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Sometimes answers a hit on a wandering trader with an arrow at the attacker.
 */
public class WanderingTraderShootProcedure {
	public static boolean eventResult = true;

	public WanderingTraderShootProcedure() {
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
		if (entity instanceof WanderingTrader) {
			if (Math.random() < 0.1) {
				// The arrow leaves from the trader's eyes, owned by it, aimed at the attacker's eyes.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
					Arrow _arrow = new Arrow(_entity.level(), _entity, new ItemStack(Items.ARROW), null);
					_arrow.shoot(sourceentity.getX() - _arrow.getX(), sourceentity.getEyeY() - _arrow.getY(), sourceentity.getZ() - _arrow.getZ(), 1.6F, 0);
					_entity.level().addFreshEntity(_arrow);
				}
			}
		}
	}
}
