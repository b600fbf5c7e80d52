// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.CreativeModeTab (host; a titled list of display stacks).
package net.minecraft.world.item;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
public class CreativeModeTab {
    public final Component title; public final List<ItemStack> displayItems = new ArrayList<>();
    public CreativeModeTab(Component title) { this.title = title; }
}
