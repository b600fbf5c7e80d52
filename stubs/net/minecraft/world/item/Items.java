// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Items (host; the vanilla items this mod names, registered under the game's id where the data run writes it, else as minecraft:<field>).
package net.minecraft.world.item;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
/**
 * Fields named like f_220216_ are registered under minecraft:<field name> in this stub, so their
 * registry ids differ from the game's, which registers every item under its item name.
 */
public final class Items {
    public static final Item AIR = reg("air", new Item(new Item.Properties()));
    public static final Item f_42740_ = reg("shield", new ShieldItem(new Item.Properties().m_41503_(336)));
    public static final Item f_220216_ = reg("f_220216_", new Item(new Item.Properties()));
    public static final Item f_41913_ = reg("iron_block", new Item(new Item.Properties()));
    public static final Item f_42026_ = reg("chain", new Item(new Item.Properties()));
    public static final Item f_42354_ = reg("f_42354_", new Item(new Item.Properties()));
    public static final Item f_42355_ = reg("f_42355_", new Item(new Item.Properties()));
    public static final Item f_42398_ = reg("stick", new Item(new Item.Properties()));
    public static final Item f_42416_ = reg("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42611_ = reg("f_42611_", new Item(new Item.Properties()));
    public static final Item f_42713_ = reg("f_42713_", new Item(new Item.Properties()));
    public static final Item f_42749_ = reg("iron_nugget", new Item(new Item.Properties()));
    private static Item reg(String name, Item item) { ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item); return item; }
    public static ResourceLocation key(Item item) { return ForgeRegistries.ITEMS.getKey(item); }
    public static Item byKey(ResourceLocation id) { Item i = ForgeRegistries.ITEMS.getValue(id); return i == null ? AIR : i; }
    private Items() {}
}
