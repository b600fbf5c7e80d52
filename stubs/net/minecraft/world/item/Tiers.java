// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Tiers (host; the tier this mod uses).
package net.minecraft.world.item;
public enum Tiers implements Tier {
    IRON(250, 2F);
    private final int uses; private final float damage;
    Tiers(int uses, float damage) { this.uses = uses; this.damage = damage; }
    public int getUses() { return uses; }
    public float getAttackDamageBonus() { return damage; }
}
