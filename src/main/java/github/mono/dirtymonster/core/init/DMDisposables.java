/*
 * Registers a dispenser behaviour for one vanilla item, making dispensers produce a Mud projectile
 * from it. init performs the registration once per call.
 */
package github.mono.dirtymonster.core.init;

import github.mono.dirtymonster.server.entity.content.projectile.Mud;

import net.minecraft.core.Position;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

import org.jetbrains.annotations.NotNull;

public final class DMDisposables {

	private DMDisposables() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static void init() {
		DispenserBlock.m_52672_(Items.f_220216_, new AbstractProjectileDispenseBehavior() {
			protected @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
				// A new Mud of the registered type is made for each dispense and placed at the
				// dispense position. The superclass then launches it.
				Mud mud = new Mud(DMEntities.MUD.get(), level);
				mud.m_6034_(pos.m_7096_(), pos.m_7098_(), pos.m_7094_());
				return mud;
			}
		});
	}
}
