// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Item (host; plain, no vanilla gameplay).
package net.minecraft.world.item;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
public class Item implements ItemLike {
    private final int maxStackSize, maxDamage;
    public Item(Properties props) { maxStackSize = props.maxStackSize; maxDamage = props.maxDamage; }
    public Item m_5456_() { return this; }
    public int getMaxStackSize() { return maxStackSize; }
    public int getMaxDamage() { return maxDamage; }
    public boolean canBeDepleted() { return maxDamage > 0; }
    /**
     * Always false in this stub, unlike Minecraft, where an item given food properties is edible.
     */
    public boolean isEdible() { return false; }
    public String getDescriptionId() { ResourceLocation id = Items.key(this); return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_().replace('/', '.'); }
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) { return false; }
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return slotChanged || !ItemStack.m_41656_(oldStack, newStack); }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }
    @Override public String toString() { ResourceLocation id = Items.key(this); return id == null ? getClass().getSimpleName() : id.m_135815_(); }
    public static class Properties {
        int maxStackSize = 64, maxDamage;
        public Properties m_41487_(int max) { if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack."); maxStackSize = max; return this; }
        public Properties m_41503_(int damage) { maxDamage = damage; maxStackSize = 1; return this; }
        /**
         * Zero or negative damage is ignored here; Minecraft's applies it whenever no durability
         * is set yet, so zero still caps the stack at one.
         */
        public Properties defaultDurability(int damage) { return maxDamage == 0 && damage > 0 ? m_41503_(damage) : this; }
    }
}
