// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.EnchantmentCategory (host; plain item predicates).
package net.minecraft.world.item.enchantment;
import java.util.function.Predicate;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
public enum EnchantmentCategory {
    ARMOR(i -> i instanceof ArmorItem), ARMOR_FEET(i -> i instanceof ArmorItem a && a.getEquipmentSlot() == EquipmentSlot.FEET),
    ARMOR_LEGS(i -> i instanceof ArmorItem a && a.getEquipmentSlot() == EquipmentSlot.LEGS), ARMOR_CHEST(i -> i instanceof ArmorItem a && a.getEquipmentSlot() == EquipmentSlot.CHEST),
    /**
     * DIGGER matches no item in this stub, unlike Minecraft's, which matches every digging tool.
     */
    ARMOR_HEAD(i -> i instanceof ArmorItem a && a.getEquipmentSlot() == EquipmentSlot.HEAD), WEAPON(i -> i instanceof SwordItem), DIGGER(i -> false),
    BREAKABLE(Item::canBeDepleted), WEARABLE(i -> i instanceof ArmorItem), VANISHABLE(i -> i.canBeDepleted() || i instanceof ShieldItem);
    private final Predicate<Item> test;
    EnchantmentCategory(Predicate<Item> test) { this.test = test; }
    public boolean canEnchant(Item item) { return test.test(item); }
}
