// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ItemStack (host; real count, damage, tag and enchantments).
package net.minecraft.world.item;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null);
    private final Item item; private int count; private CompoundTag tag;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
    public static ItemStack of(CompoundTag nbt) {
        ItemStack s = new ItemStack(Items.byKey(new ResourceLocation(nbt.m_128461_("id"))), nbt.getByte("Count"));
        if (nbt.contains("tag", Tag.TAG_COMPOUND)) s.tag = nbt.getCompound("tag").copy();
        return s;
    }
    public CompoundTag save(CompoundTag nbt) {
        ResourceLocation id = Items.key(m_41720_()); nbt.m_128359_("id", id == null ? "minecraft:air" : id.toString()); nbt.putByte("Count", (byte) count);
        if (tag != null) nbt.put("tag", tag.copy());
        return nbt;
    }
    public boolean m_41619_() { return item == null || item == Items.AIR || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public int getCount() { return m_41619_() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }
    public int getMaxStackSize() { return m_41720_().getMaxStackSize(); }
    public ItemStack copy() { if (m_41619_()) return EMPTY; ItemStack s = new ItemStack(item, count); if (tag != null) s.tag = tag.copy(); return s; }
    public boolean hasTag() { return tag != null && !tag.isEmpty(); }
    public CompoundTag getTag() { return tag; }
    public CompoundTag getOrCreateTag() { if (tag == null) tag = new CompoundTag(); return tag; }
    public void setTag(CompoundTag tag) { this.tag = tag; }
    public boolean m_41614_() { return m_41720_().isEdible(); }
    public boolean m_41763_() { return !m_41619_() && item.getMaxDamage() > 0 && (tag == null || !tag.m_128471_("Unbreakable")); }
    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
    public void setDamageValue(int damage) { getOrCreateTag().m_128405_("Damage", Math.max(0, damage)); }
    public int m_41776_() { return m_41720_().getMaxDamage(); }
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Unlike Minecraft, no Unbreaking roll is made and creative players are not spared; only a
        // client-side level stops the damage, and a null entity or level does not.
        if (!m_41763_() || amount <= 0 || entity != null && entity.m_9236_() != null && entity.m_9236_().f_46443_) return;
        int damage = m_41773_() + amount; setDamageValue(damage);
        if (damage >= m_41776_()) { if (onBroken != null) onBroken.accept(entity); shrink(1); setDamageValue(0); }
    }
    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_(); }
    public ListTag getEnchantmentTags() { return tag == null ? new ListTag() : tag.getList("Enchantments", Tag.TAG_COMPOUND); }
    public boolean isEnchanted() { return !getEnchantmentTags().isEmpty(); }
    public void enchant(Enchantment e, int level) {
        ListTag list = getOrCreateTag().getList("Enchantments", Tag.TAG_COMPOUND); tag.put("Enchantments", list);
        CompoundTag entry = new CompoundTag(); entry.m_128359_("id", String.valueOf(EnchantmentHelper.key(e))); entry.putShort("lvl", (short) level); list.add(entry);
    }
    public int getEnchantmentLevel(Enchantment e) { return EnchantmentHelper.m_44843_(e, this); }
    public boolean m_41790_() { return isEnchanted(); }
    @Override public String toString() { return getCount() + " " + m_41720_(); }
}
