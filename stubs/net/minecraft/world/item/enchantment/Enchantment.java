// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.Enchantment (host; rarity, category and slots, no vanilla effects).
package net.minecraft.world.item.enchantment;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
/**
 * An unregistered enchantment gets the description id enchantment.unregistered in this stub, while
 * the game's Util.makeDescriptionId gives enchantment.unregistered_sadface.
 */
public abstract class Enchantment {
    private final Rarity rarity; public final EnchantmentCategory category; protected final EquipmentSlot[] slots;
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) { this.rarity = rarity; this.category = category; this.slots = slots; }
    public Rarity getRarity() { return rarity; }
    public EquipmentSlot[] getSlots() { return slots; }
    public int getMinLevel() { return 1; }
    public int getMaxLevel() { return 1; }
    public boolean canEnchant(ItemStack stack) { return category.canEnchant(stack.m_41720_()); }
    public boolean isTreasureOnly() { return false; }
    public boolean isCurse() { return false; }
    public String getDescriptionId() { ResourceLocation id = EnchantmentHelper.key(this); return id == null ? "enchantment.unregistered" : "enchantment." + id.m_135827_() + "." + id.m_135815_(); }
    public enum Rarity {
        COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);
        private final int weight;
        Rarity(int weight) { this.weight = weight; }
        public int getWeight() { return weight; }
    }
}
