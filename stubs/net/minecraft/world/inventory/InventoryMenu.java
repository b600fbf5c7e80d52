// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.InventoryMenu (host; one slot per inventory slot, hotbar on the bottom row).
package net.minecraft.world.inventory;
import net.minecraft.world.Container;
public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu(Container inventory) {
        super(0);
        for (int i = 0; i < inventory.m_6643_(); i++) addSlot(new Slot(inventory, i, 8 + (i % 9) * 18, i < 9 ? 142 : 84 + (i / 9 - 1) * 18));
    }
}
