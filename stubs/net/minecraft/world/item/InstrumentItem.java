// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.InstrumentItem (host; plain).
package net.minecraft.world.item;
public class InstrumentItem extends Item {
    public InstrumentItem(Item.Properties props) { super(props); }
}
