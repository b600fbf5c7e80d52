// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageTypes (host; plain, no vanilla gameplay).
package net.minecraft.world.damagesource;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
public interface DamageTypes {
    ResourceKey<DamageType> f_268565_ = key("explosion");
    ResourceKey<DamageType> f_268448_ = key("player_explosion");
    ResourceKey<DamageType> f_268428_ = key("fireworks");
    ResourceKey<DamageType> f_268566_ = key("mob_attack");
    ResourceKey<DamageType> f_268464_ = key("player_attack");
    ResourceKey<DamageType> f_268739_ = key("arrow");
    ResourceKey<DamageType> f_268714_ = key("trident");
    ResourceKey<DamageType> f_268534_ = key("mob_projectile");
    ResourceKey<DamageType> f_268631_ = key("generic");
    ResourceKey<DamageType> f_268576_ = key("thrown");
    private static ResourceKey<DamageType> key(String name) { return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name)); }
}
