// Working replacement for org.reaper.skulllib's SLIBEnchantment, written from this mod's calls.
package org.reaper.skulllib.server.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/** An enchantment described by a Data (rarity, max level, category, slots). */
public class SLIBEnchantment extends Enchantment {
    private final Data data;
    public SLIBEnchantment(Data data) { super(data.rarity, data.category, data.slots); this.data = data; }
    public Data getData() { return data; }
    @Override public int getMaxLevel() { return data.maxLevel; }

    public record Data(Enchantment.Rarity rarity, int maxLevel, EnchantmentCategory category, EquipmentSlot[] slots) {
        public static DataBuilder setup() { return new DataBuilder(); }
        public static final class DataBuilder {
            private Enchantment.Rarity rarity = Enchantment.Rarity.COMMON; private int maxLevel = 1;
            private EnchantmentCategory category = EnchantmentCategory.BREAKABLE; private EquipmentSlot[] slots = {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND};
            public DataBuilder rarity(Enchantment.Rarity r) { rarity = r; return this; }
            public DataBuilder maxLevel(int l) { maxLevel = l; return this; }
            public DataBuilder category(EnchantmentCategory c) { category = c; return this; }
            public DataBuilder slots(EquipmentSlot... s) { slots = s; return this; }
            public Data build() { return new Data(rarity, maxLevel, category, slots); }
        }
    }
}
