// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.LevelReader (host; plain, no vanilla gameplay).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
    BlockPos m_5452_(Heightmap.Types type, BlockPos pos);
    boolean m_45786_(Entity entity);
    RegistryAccess m_9598_();
    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
}
