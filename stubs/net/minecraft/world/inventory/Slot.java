// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.Slot (host; plain).
package net.minecraft.world.inventory;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
public class Slot {
    public final Container f_40218_; private final int slot; public final int f_40220_, f_40221_; public int index;
    public Slot(Container container, int slot, int x, int y) { f_40218_ = container; this.slot = slot; f_40220_ = x; f_40221_ = y; }
    public int m_150661_() { return slot; }
    public ItemStack getItem() { return f_40218_.getItem(slot); }
    /**
     * Skips the setChanged call vanilla makes after storing the stack.
     */
    public void set(ItemStack stack) { f_40218_.setItem(slot, stack); }
}
