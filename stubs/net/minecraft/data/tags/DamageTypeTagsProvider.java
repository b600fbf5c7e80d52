// Stand-in for Minecraft 1.20.1's net.minecraft.data.tags.DamageTypeTagsProvider (host; damage type tags).
package net.minecraft.data.tags;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.common.data.ExistingFileHelper;
/**
 * Abstract here and adds no tags itself, unlike the game's class, which fills in the vanilla
 * damage type tags.
 */
public abstract class DamageTypeTagsProvider extends TagsProvider<DamageType> {
    public DamageTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, String modId, ExistingFileHelper helper) { super(output, Registries.f_268580_, lookup, modId, helper); }
}
