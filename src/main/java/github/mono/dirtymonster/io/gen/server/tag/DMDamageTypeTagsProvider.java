/*
 * Writes damage type tags for the "dirtymonster" namespace. It uses the event's lookup provider
 * and existing-file helper to check entries, and adds the mod's MUD damage type to one vanilla
 * damage type tag.
 */
package github.mono.dirtymonster.io.gen.server.tag;

import github.mono.dirtymonster.core.init.DMDamageTypes;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.tags.DamageTypeTagsProvider;
import net.minecraft.tags.DamageTypeTags;
import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;

public final class DMDamageTypeTagsProvider extends DamageTypeTagsProvider {

    public DMDamageTypeTagsProvider(@NotNull GatherDataEvent event) {
        super(event.getGenerator().getPackOutput(), event.getLookupProvider(), "dirtymonster", event.getExistingFileHelper());
    }

    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider pProvider) {
        // The damage type is added by its resource key, so it does not need to be resolved from
        // pProvider at this point.
        this.m_206424_(DamageTypeTags.f_268524_).m_255204_(DMDamageTypes.MUD.key());
    }

}
