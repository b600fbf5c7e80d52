// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.SwordItem (host; plain, a hit costs one durability).
package net.minecraft.world.item;
import net.minecraft.world.entity.LivingEntity;
public class SwordItem extends Item {
    private final Tier tier; private final float attackDamage, attackSpeed;
    public SwordItem(Tier tier, int damage, float speed, Item.Properties props) { super(props.defaultDurability(tier.getUses())); this.tier = tier; attackDamage = damage + tier.getAttackDamageBonus(); attackSpeed = speed; }
    public Tier getTier() { return tier; }
    public float getDamage() { return attackDamage; }
    public float getAttackSpeed() { return attackSpeed; }
    /**
     * The break callback does nothing here; Minecraft's broadcasts a main-hand break event.
     */
    @Override public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { stack.m_41622_(1, attacker, e -> {}); return true; }
}
