// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen (host; only its slot wrapper).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;

public class CreativeModeInventoryScreen extends Screen {
    public CreativeModeInventoryScreen(Component title) { super(title); }
    /**
     * Unlike the game's wrapper, it forwards no slot methods to the wrapped slot.
     */
    public static class SlotWrapper extends Slot {
        public final Slot f_98655_;
        public SlotWrapper(Slot target, int index, int x, int y) { super(target.f_40218_, index, x, y); f_98655_ = target; }
    }
}
