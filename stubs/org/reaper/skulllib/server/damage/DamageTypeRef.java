// Working replacement for org.reaper.skulllib's DamageTypeRef, written from this mod's calls.
package org.reaper.skulllib.server.damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import org.reaper.skulllib.io.ModResources;

/** Names a data-driven damage type (data/NS/damage_type/NAME.json). */
public final class DamageTypeRef {
    private final ResourceKey<DamageType> key;
    public DamageTypeRef(ModResources res, String name) { key = ResourceKey.m_135785_(Registries.f_268580_, res.modLoc(name)); }
    public ResourceKey<DamageType> key() { return key; }
}
