// Stand-in for Minecraft 1.20.1's net.minecraft.world.Container (host; plain slots of item stacks).
package net.minecraft.world;
import net.minecraft.world.item.ItemStack;
public interface Container {
    int m_6643_();
    default ItemStack getItem(int slot) { return ItemStack.EMPTY; }
    default void setItem(int slot, ItemStack stack) {}
}
