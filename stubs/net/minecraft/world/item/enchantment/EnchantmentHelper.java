// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.EnchantmentHelper (host; levels read from the stack's Enchantments NBT list).
package net.minecraft.world.item.enchantment;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
public final class EnchantmentHelper {
    public static ResourceLocation key(Enchantment e) { return ForgeRegistries.ENCHANTMENTS.getKey(e); }
    public static int m_44843_(Enchantment e, ItemStack stack) {
        if (stack.m_41619_()) return 0;
        ResourceLocation id = key(e); if (id == null) return 0;
        ListTag list = stack.getEnchantmentTags();
        // Levels are floored at zero but not capped, where Minecraft clamps them to 0..255.
        for (int i = 0; i < list.size(); i++) { CompoundTag t = list.getCompound(i); if (id.equals(ResourceLocation.tryParse(t.m_128461_("id")))) return Math.max(0, t.getShort("lvl")); }
        return 0;
    }
    public static Map<Enchantment, Integer> getEnchantments(ItemStack stack) {
        Enchantments.bootstrap(); Map<Enchantment, Integer> map = new LinkedHashMap<>(); ListTag list = stack.getEnchantmentTags();
        for (int i = 0; i < list.size(); i++) { Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(list.getCompound(i).m_128461_("id"))); if (e != null) map.put(e, (int) list.getCompound(i).getShort("lvl")); }
        return map;
    }
    public static void setEnchantments(Map<Enchantment, Integer> map, ItemStack stack) {
        if (stack.hasTag()) stack.getTag().remove("Enchantments");
        // Drops levels of zero or less, which Minecraft still writes.
        map.forEach((e, l) -> { if (l > 0) stack.enchant(e, l); });
    }
    private EnchantmentHelper() {}
}
