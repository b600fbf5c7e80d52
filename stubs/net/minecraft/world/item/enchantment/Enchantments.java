// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.Enchantments (host; the vanilla enchantments this mod reads).
package net.minecraft.world.item.enchantment;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;
public final class Enchantments {
    public static final Enchantment f_44985_ = reg("silk_touch", new Enchantment(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {});
    private static Enchantment reg(String name, Enchantment e) { ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", name), e); return e; }
    public static void bootstrap() {}
    private Enchantments() {}
}
