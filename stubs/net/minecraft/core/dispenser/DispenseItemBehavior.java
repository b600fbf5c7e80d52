// Stand-in for Minecraft 1.20.1's net.minecraft.core.dispenser.DispenseItemBehavior (host; dispense with plain arguments instead of a BlockSource).
package net.minecraft.core.dispenser;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface DispenseItemBehavior { ItemStack dispense(Level level, Position pos, Direction facing, ItemStack stack); }
