// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ArmorMaterial (host; plain, every member defaulted).
package net.minecraft.world.item;
import net.minecraft.sounds.SoundEvent;
public interface ArmorMaterial {
    default int getDurabilityForType(ArmorItem.Type type) { return 0; }
    default int getDefenseForType(ArmorItem.Type type) { return 0; }
    default int getEnchantmentValue() { return 0; }
    default SoundEvent getEquipSound() { return null; }
    default String getName() { return toString().toLowerCase(java.util.Locale.ROOT); }
    default float getToughness() { return 0F; }
    default float getKnockbackResistance() { return 0F; }
}
