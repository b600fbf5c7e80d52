// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ArmorItem (host; plain, no vanilla gameplay).
package net.minecraft.world.item;
import net.minecraft.world.entity.EquipmentSlot;
/**
 * Carries no armor attribute modifiers or dispenser equip behaviour; vanilla builds both from the
 * material.
 */
public class ArmorItem extends Item {
    protected final ArmorMaterial material; protected final Type type;
    public ArmorItem(ArmorMaterial material, Type type, Item.Properties props) { super(props.defaultDurability(material.m_266425_(type))); this.material = material; this.type = type; }
    public ArmorMaterial getMaterial() { return material; }
    public Type getType() { return type; }
    public EquipmentSlot getEquipmentSlot() { return type.slot; }
    public int getDefense() { return material.m_7366_(type); }
    public enum Type {
        HELMET(EquipmentSlot.HEAD, "helmet"), CHESTPLATE(EquipmentSlot.CHEST, "chestplate"), LEGGINGS(EquipmentSlot.LEGS, "leggings"), BOOTS(EquipmentSlot.FEET, "boots");
        final EquipmentSlot slot; final String name;
        Type(EquipmentSlot slot, String name) { this.slot = slot; this.name = name; }
        public EquipmentSlot getSlot() { return slot; }
        public String getName() { return name; }
    }
}
