// Stand-in for Minecraft 1.20.1's net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior (host; fires the projectile along the facing).
package net.minecraft.core.dispenser;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractProjectileDispenseBehavior implements DispenseItemBehavior {
    protected abstract Projectile m_6895_(Level level, Position pos, ItemStack stack);
    protected float m_7104_() { return 1.1F; }
    @Override public ItemStack dispense(Level level, Position pos, Direction facing, ItemStack stack) {
        Projectile p = m_6895_(level, pos, stack);
        // Velocity is set straight from the facing with no random spread, whereas vanilla shoots
        // with an uncertainty of 6.
        p.m_20256_(new Vec3(facing.m_122429_(), facing.m_122430_() + 0.1F, facing.m_122431_()).m_82541_().m_82490_(m_7104_()));
        level.m_7967_(p);
        stack.shrink(1);
        return stack;
    }
}
