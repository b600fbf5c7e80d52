// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.alchemy.PotionUtils (host; the potion named by the stack's Potion tag).
package net.minecraft.world.item.alchemy;
import net.minecraft.world.item.ItemStack;
public final class PotionUtils {
    public static Potion m_43579_(ItemStack stack) { return stack.getTag() == null ? Potions.f_43598_ : Potions.byName(stack.getTag().m_128461_("Potion")); }
    public static ItemStack setPotion(ItemStack stack, Potion p) { stack.getOrCreateTag().m_128359_("Potion", "minecraft:" + p.name); return stack; }
    private PotionUtils() {}
}
