// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Tier (host; plain).
package net.minecraft.world.item;
public interface Tier { int getUses(); float getAttackDamageBonus(); }
