// Stand-in for Minecraft 1.21.11: an arrow; it stays still until shot.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Arrow extends Projectile {
	/**
	 * Starts just below the owner's eyes. The stand-in keeps neither item stack.
	 */
	public Arrow(Level level, LivingEntity owner, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
		super(level, owner);
		setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
	}
}
