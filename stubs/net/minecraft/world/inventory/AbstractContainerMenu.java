// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.AbstractContainerMenu (host; a list of slots).
package net.minecraft.world.inventory;
import java.util.ArrayList;
import java.util.List;
/**
 * Unlike vanilla, it tracks no menu type, carried item or listeners.
 */
public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>(); public final int containerId;
    protected AbstractContainerMenu(int containerId) { this.containerId = containerId; }
    protected Slot addSlot(Slot slot) { slot.index = f_38839_.size(); f_38839_.add(slot); return slot; }
    public Slot getSlot(int index) { return f_38839_.get(index); }
}
